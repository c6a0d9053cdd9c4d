package mvp.wyyne.douban.moviedouban;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.detail.DetailMovieActivity;
import mvp.wyyne.douban.moviedouban.detail.cast.*;
import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;
import mvp.wyyne.douban.moviedouban.detail.head.CommentCountActivity;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.interest.InterestActivity;
import mvp.wyyne.douban.moviedouban.movie.top.*;
import mvp.wyyne.douban.moviedouban.movie.us.UsMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.weekly.WeeklyMovieActivity;
import mvp.wyyne.douban.moviedouban.widget.ChartRect;

import static mvp.wyyne.douban.moviedouban.Stub.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {
  /** Waits for the list to hold the titles, ranked in that order. */
  private static RecyclerView assertRanks(View view, String... titles) {
    await(() -> items(view).getChildCount() == titles.length);
    RecyclerView list = items(view);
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
    RecyclerView first = assertRanks(pages.get(0).getView(), "Shawshank Redemption", "Farewell My Concubine", "Dying to Survive");
    assertRanks(pages.get(1).getView());
    click(first.getChildAt(0));
    assertEquals("m1", nextExtras(top)[0]);
  }

  @Test
  public void usBoxRanksByBoxWithFigure() {
    Stub.start();
    Activity us = Robolectric.setupActivity(UsMovieActivity.class);
    RecyclerView list = assertRanks(us.findViewById(R.id.rv_us), "Dying to Survive", "Farewell My Concubine");
    assertEquals("Box: $3400000", text(list.getChildAt(0), R.id.tv_box));
  }

  @Test
  public void weeklyRanksAsServed() {
    Stub.start();
    Activity weekly = Robolectric.setupActivity(WeeklyMovieActivity.class);
    assertRanks(weekly.findViewById(R.id.rv_weekly), "Dying to Survive", "Shawshank Redemption", "Farewell My Concubine");
  }

  @Test
  public void movieOpensWithHeaderAndShowsMyMark() {
    Stub.start();
    ActivityController<DetailMovieActivity> controller = Robolectric.buildActivity(DetailMovieActivity.class,
        new Intent().putExtra(BaseActivity.EXTRAS, new String[]{"m1"})).setup();
    Activity detail = controller.get();
    await(() -> detail.findViewById(R.id.tv_detail_title) != null);
    assertEquals("Shawshank Redemption", text(detail, R.id.tv_img_title));
    assertEquals("Drama / Crime", text(detail, R.id.tv_detail_type));
    assertEquals("Original title: The Shawshank Redemption", text(detail, R.id.tv_detail_formerly));
    assertEquals("1330 ratings", text(detail, R.id.tv_detail_num));
    assertEquals(View.GONE, detail.findViewById(R.id.cv_mark).getVisibility());
    click(items(detail.findViewById(R.id.rv_casts)).getChildAt(0));
    assertEquals("c1", nextExtras(detail)[0]);
    click(items(detail.findViewById(R.id.rv_photos)).getChildAt(1));
    assertEquals("p2", nextExtras(detail)[0]);
    click(detail.findViewById(R.id.iv_share));
    Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Shawshank Redemption http://localhost:8089/v2/subject/m1", share.getStringExtra(Intent.EXTRA_TEXT));
    click(detail.findViewById(R.id.btn_wanna));
    click(next(detail, InterestActivity.class).findViewById(R.id.tv_done));
    controller.pause().resume();
    assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_mark).getVisibility());
    assertEquals("Me", text(detail, R.id.tv_name));
  }

  @Test
  public void ratingSummaryBarsFollowCounts() throws Exception {
    Stub.start();
    Activity summary = open(CommentCountActivity.class, Api.get(RuntimeEnvironment.getApplication()).getSubject("m1").execute().body());
    assertEquals("9.7", text(summary, R.id.tv_grade));
    ChartRect chart = summary.findViewById(R.id.cr_chart);
    assertEquals(1f, chart.getRatio(0), 0);
    assertEquals(0.5f, chart.getRatio(1), 0);
    assertEquals(10 / 800f, chart.getRatio(4), 1e-6);
  }

  @Test
  public void actorShowsPhotosAndDetail() {
    Stub.start();
    Activity actor = open(ActorActivity.class, "c1");
    View list = actor.findViewById(R.id.rv_photo);
    await(() -> items(list).getChildCount() == 1);
    assertEquals("Tim Robbins", text(actor, R.id.tv_stills_title));
    click(items(list).getChildAt(0));
    assertEquals("p3", nextExtras(actor)[0]);
    click(actor.findViewById(R.id.iv_avatar));
    Activity detail = next(actor, ActorDetailActivity.class);
    assertEquals("Timothy Robbins", text(detail, R.id.tv_eg_name));
    assertEquals("Gender: male", text(detail, R.id.tv_gender));
    assertEquals("Constellation: Libra", text(detail, R.id.tv_constellation));
    assertEquals("Birthday: 1958-10-16", text(detail, R.id.tv_birthday));
    assertEquals("Birthplace: West Covina, California", text(detail, R.id.tv_born));
    assertEquals("An actor and director.", text(detail, R.id.tv_summary));
  }

  @Test
  public void photoCommentsListThePhotosOwn() {
    Stub.start();
    Activity photo = open(PhotoCommentActivity.class, "p1", "Stills");
    assertEquals("Stills", text(photo, R.id.tv_stills_title));
    View list = photo.findViewById(R.id.rv_comment);
    await(() -> items(list).getChildCount() == 2);
    assertEquals("Great still.", text(items(list).getChildAt(0), R.id.tv_content));
    Activity unknown = open(PhotoCommentActivity.class, "zz", "");
    idle(500);
    assertEquals(0, items(unknown.findViewById(R.id.rv_comment)).getChildCount());
  }
}
