package mvp.wyyne.douban.moviedouban.api;

import android.util.Log;

import retrofit2.*;

/** Hands a successful answer on; an error answer (an unknown id) or a failure leaves the screen as it is. */
public abstract class ApiCallback<T> implements Callback<T> {
  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    if (response.body() != null) {
      onSuccess(response.body());
    }
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    Log.w("Api", t);
  }

  public abstract void onSuccess(T data);
}
