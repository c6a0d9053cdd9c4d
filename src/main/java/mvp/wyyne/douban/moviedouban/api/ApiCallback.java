package mvp.wyyne.douban.moviedouban.api;

import android.util.Log;

import retrofit2.*;

/** Hands an answer on; an error answer or a failure leaves the screen as it is. */
public class ApiCallback<T> implements Callback<T> {
  private final OnSuccess<T> mOnSuccess;

  public interface OnSuccess<T> {
    void onSuccess(T data);
  }

  private ApiCallback(OnSuccess<T> onSuccess) {
    mOnSuccess = onSuccess;
  }

  public static <T> void load(Call<T> call, OnSuccess<T> onSuccess) {
    call.enqueue(new ApiCallback<>(onSuccess));
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    if (response.body() != null) {
      mOnSuccess.onSuccess(response.body());
    }
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    Log.w("Api", t);
  }
}
