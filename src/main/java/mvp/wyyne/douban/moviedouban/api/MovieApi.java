package mvp.wyyne.douban.moviedouban.api;

import mvp.wyyne.douban.moviedouban.api.model.*;
import retrofit2.Call;
import retrofit2.http.*;

/** The movie web API. */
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
