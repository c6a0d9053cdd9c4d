/*
 * Declares the web service endpoints for Retrofit and builds one shared client lazily, with Gson
 * decoding JSON into the model classes. A screen passes a Call from get(context) to load. load
 * runs the call in the background and gives a non-null body to the callback on the main thread.
 * The main-thread delivery comes from the callback executor, which posts every callback to the
 * main Looper.
 */
package mvp.wyyne.douban.moviedouban.api;

import android.content.Context;
import android.os.*;
import android.util.Log;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.*;
import retrofit2.*;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.*;

public class Api {
  private static MovieApi sApi;

  public interface MovieApi {
    @GET("movie/top250")
    Call<Subjects<Subject>> getTop250(@Query("start") int start, @Query("count") int count);

    @GET("movie/us_box")
    Call<Subjects<Rank>> getUsBox();

    @GET("movie/weekly")
    Call<Subjects<Rank>> getWeekly();

    @GET("movie/subject/{id}")
    Call<Subject> getSubject(@Path("id") String id);

    @GET("movie/celebrity/{id}")
    Call<Celebrity> getCelebrity(@Path("id") String id);

    @GET("movie/photo/{id}/comments")
    Call<CommentList> getPhotoComments(@Path("id") String id);

    @GET("user/~me")
    Call<User> getMe();
  }

  /**
   * Callback for load, called on the main thread with a decoded body that is never null.
   */
  public interface OnSuccess<T> {
    void onSuccess(T data);
  }

  public static MovieApi get(Context context) {
    // The client is built on the first call only; the context just supplies the base URL resource,
    // so contexts passed later change nothing.
    if (sApi == null) {
      sApi = new Retrofit.Builder().baseUrl(context.getString(R.string.api_url))
          .addConverterFactory(GsonConverterFactory.create())
          .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable)).build().create(MovieApi.class);
    }
    return sApi;
  }

  /** Hands a successful answer on; an error answer or a failure changes nothing. */
  public static <T> void load(Call<T> call, OnSuccess<T> onSuccess) {
    call.enqueue(new Callback<T>() {
      @Override
      public void onResponse(Call<T> call, Response<T> response) {
        if (response.body() != null) {
          onSuccess.onSuccess(response.body());
        }
      }

      @Override
      public void onFailure(Call<T> call, Throwable t) {
        Log.w("Api", t);
      }
    });
  }
}
