package mvp.wyyne.douban.moviedouban;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mvp.wyyne.douban.moviedouban.detail.DetailMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.top.TopActivity;
import mvp.wyyne.douban.moviedouban.movie.top.TopPageFragment;
import mvp.wyyne.douban.moviedouban.movie.us.UsMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.weekly.WeeklyMovieActivity;

import static mvp.wyyne.douban.moviedouban.Stub.await;
import static mvp.wyyne.douban.moviedouban.Stub.click;
import static mvp.wyyne.douban.moviedouban.Stub.laidOut;
import static mvp.wyyne.douban.moviedouban.Stub.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
  /** Waits for the list to hold the titles, in that order. */
  private static RecyclerView assertTitles(android.view.View view, String... titles) {
    await(() -> laidOut(view).getChildCount() == titles.length);
    RecyclerView list = laidOut(view);
    for (int i = 0; i < titles.length; i++) {
      assertEquals(titles[i], text(list.getChildAt(i), R.id.tv_title));
      assertEquals(String.valueOf(i + 1), text(list.getChildAt(i), R.id.tv_rank));
    }
    return list;
  }

  @Test
  public void topPagesBestRatedFirstAndTapOpensDetail() {
    Stub.start();
    AppCompatActivity top = Robolectric.setupActivity(TopActivity.class);
    List<Fragment> pages = top.getSupportFragmentManager().getFragments();
    pages.removeIf(page -> !(page instanceof TopPageFragment));
    assertEquals(2, pages.size());
    RecyclerView first = assertTitles(pages.get(0).getView().findViewById(R.id.rv_list),
        "Shawshank Redemption", "Farewell My Concubine", "Dying to Survive");
    assertTitles(pages.get(1).getView().findViewById(R.id.rv_list));
    click(first.getChildAt(0));
    assertEquals("m1", shadowOf(top).getNextStartedActivity().getStringExtra(DetailMovieActivity.ID));
  }

  @Test
  public void usBoxRanksByBoxWithFigure() {
    Stub.start();
    Activity us = Robolectric.setupActivity(UsMovieActivity.class);
    RecyclerView list = assertTitles(us.findViewById(R.id.rv_us), "Dying to Survive", "Farewell My Concubine");
    assertEquals("Box: $3400000", text(list.getChildAt(0), R.id.tv_box));
  }

  @Test
  public void weeklyRanksAsServed() {
    Stub.start();
    Activity weekly = Robolectric.setupActivity(WeeklyMovieActivity.class);
    assertTitles(weekly.findViewById(R.id.rv_weekly), "Dying to Survive", "Shawshank Redemption", "Farewell My Concubine");
  }
}
