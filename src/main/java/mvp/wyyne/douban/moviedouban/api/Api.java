package mvp.wyyne.douban.moviedouban.api;

import android.content.Context;
import android.os.*;

import mvp.wyyne.douban.moviedouban.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The API client, from the string api_url; callbacks run on the main thread. */
public class Api {
  private static MovieApi sApi;

  public static MovieApi get(Context context) {
    if (sApi == null) {
      sApi = new Retrofit.Builder()
          .baseUrl(context.getString(R.string.api_url))
          .addConverterFactory(GsonConverterFactory.create())
          .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable))
          .build()
          .create(MovieApi.class);
    }
    return sApi;
  }
}
