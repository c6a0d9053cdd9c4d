package mvp.wyyne.douban.moviedouban;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mvp.wyyne.douban.moviedouban.home.MainActivity;
import mvp.wyyne.douban.moviedouban.movie.top.TopActivity;
import mvp.wyyne.douban.moviedouban.movie.us.UsMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.weekly.WeeklyMovieActivity;

import static mvp.wyyne.douban.moviedouban.Stub.click;
import static mvp.wyyne.douban.moviedouban.Stub.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  @Test
  public void launcherShowsCityAndOpensEachList() {
    Activity home = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Beijing", text(home.getWindow().getDecorView(), R.id.tv_city));
    int[] ids = {R.id.tv_top, R.id.tv_us, R.id.tv_weekly};
    Class<?>[] lists = {TopActivity.class, UsMovieActivity.class, WeeklyMovieActivity.class};
    for (int i = 0; i < 3; i++) {
      click(home.findViewById(ids[i]));
      Intent started = shadowOf(home).getNextStartedActivity();
      assertEquals(lists[i].getName(), started.getComponent().getClassName());
    }
  }
}
