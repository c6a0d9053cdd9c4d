package mvp.wyyne.douban.moviedouban;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.location.*;
import android.support.v7.app.AppCompatActivity;
import android.view.*;
import android.widget.EditText;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;

import java.util.*;

import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.detail.DetailMovieActivity;
import mvp.wyyne.douban.moviedouban.detail.cast.*;
import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;
import mvp.wyyne.douban.moviedouban.detail.head.CommentCountActivity;
import mvp.wyyne.douban.moviedouban.home.MainActivity;
import mvp.wyyne.douban.moviedouban.hot.city.CityActivity;
import mvp.wyyne.douban.moviedouban.interest.*;
import mvp.wyyne.douban.moviedouban.movie.top.*;
import mvp.wyyne.douban.moviedouban.movie.us.UsMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.weekly.WeeklyMovieActivity;
import mvp.wyyne.douban.moviedouban.widget.*;

import static mvp.wyyne.douban.moviedouban.Stub.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Each job, through its screens, against the stub API server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  private Subject m1;

  @Before
  public void serve() throws Exception {
    Stub.start();
    m1 = Api.get(RuntimeEnvironment.getApplication()).getSubject("m1").execute().body();
  }

  @Test
  public void homeOpensEachList() {
    Activity home = Robolectric.setupActivity(MainActivity.class);
    click(home, R.id.tv_top);
    next(home, TopActivity.class);
    click(home, R.id.tv_us);
    next(home, UsMovieActivity.class);
    click(home, R.id.tv_weekly);
    next(home, WeeklyMovieActivity.class);
  }

  @Test
  public void signInOpensMyPageAndSettingSignsOut() throws Exception {
    Activity home = Robolectric.setupActivity(MainActivity.class);
    View anonymous = home.findViewById(R.id.anonymous);
    click(home, R.id.my_tickets);
    await(() -> anonymous.getVisibility() == View.GONE);
    assertEquals("Wyyne", text(home, R.id.name));
    click(home, R.id.my_tickets);
    assertEquals("http://localhost:8089/v2/people/u0", shadowOf(home).getNextStartedActivity().getDataString());
    click(home, R.id.iv_setting);
    assertEquals(View.VISIBLE, anonymous.getVisibility());
  }

  @Test
  public void chosenCityShowsOnHomeAndStays() {
    Activity home = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Beijing", text(home, R.id.tv_city));
    click(home, R.id.tv_city);
    Activity city = next(home, CityActivity.class);
    click(city, R.id.tv_gps_city);
    assertEquals("Not located", text(city, R.id.tv_gps_city));
    click(items(city.findViewById(R.id.rv_hot_city)).getChildAt(1));
    shadowOf(home).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
    assertEquals("Shanghai", text(home, R.id.tv_city));
    assertEquals("Shanghai", text(Robolectric.setupActivity(MainActivity.class), R.id.tv_city));
  }

  @Implements(Geocoder.class)
  public static class WuhanGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      Address address = new Address(Locale.CHINA);
      address.setLocality("Wuhan");
      return Collections.singletonList(address);
    }
  }

  @Test
  @Config(shadows = WuhanGeocoder.class)
  public void locatedCityIsChosen() {
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, new Location(LocationManager.NETWORK_PROVIDER));
    Activity city = Robolectric.setupActivity(CityActivity.class);
    click(city, R.id.tv_gps_city);
    assertEquals("Wuhan", shadowOf(city).getResultIntent().getStringExtra(CityActivity.CITY));
  }

  /** Waits for the list to show the titles, ranked in that order. */
  private static View assertRanks(View list, String... titles) throws Exception {
    await(() -> items(list).getChildCount() == titles.length);
    for (int i = 0; i < titles.length; i++) {
      assertEquals(titles[i], text(items(list).getChildAt(i), R.id.tv_title));
      assertEquals(i + 1 + "", text(items(list).getChildAt(i), R.id.tv_rank));
    }
    return list;
  }

  @Test
  public void topPagesBestRatedFirstAndTapOpensDetail() throws Exception {
    AppCompatActivity top = Robolectric.setupActivity(TopActivity.class);
    List<?> pages = top.getSupportFragmentManager().getFragments();
    pages.removeIf(page -> !(page instanceof TopPageFragment));
    View first = assertRanks(((TopPageFragment) pages.get(0)).getView(), "Shawshank Redemption", "Farewell My Concubine", "Dying to Survive");
    assertRanks(((TopPageFragment) pages.get(1)).getView());
    click(items(first).getChildAt(0));
    assertEquals("m1", nextExtra(top));
  }

  @Test
  public void usBoxRanksByBox() throws Exception {
    View list = assertRanks(Robolectric.setupActivity(UsMovieActivity.class).findViewById(R.id.rv_us), "Dying to Survive", "Farewell My Concubine");
    assertEquals("Box: $3400000", text(items(list).getChildAt(0), R.id.tv_box));
  }

  @Test
  public void weeklyRanksAsServed() throws Exception {
    assertRanks(Robolectric.setupActivity(WeeklyMovieActivity.class).findViewById(R.id.rv_weekly), "Dying to Survive", "Shawshank Redemption", "Farewell My Concubine");
  }

  @Test
  public void movieOpensWithHeaderAndShowsMyMark() throws Exception {
    ActivityController<DetailMovieActivity> controller = Robolectric.buildActivity(DetailMovieActivity.class,
        new Intent().putExtra("extras", new String[]{"m1"})).setup();
    Activity detail = controller.get();
    await(() -> detail.findViewById(R.id.tv_detail_title) != null);
    assertEquals("Shawshank Redemption", text(detail, R.id.tv_img_title));
    assertEquals("Drama / Crime", text(detail, R.id.tv_detail_type));
    click(items(detail.findViewById(R.id.rv_casts)).getChildAt(0));
    assertEquals("c1", nextExtra(detail));
    click(items(detail.findViewById(R.id.rv_photos)).getChildAt(1));
    assertEquals("p2", nextExtra(detail));
    click(detail, R.id.iv_share);
    Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Shawshank Redemption http://localhost:8089/v2/subject/m1", share.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals(View.GONE, detail.findViewById(R.id.cv_mark).getVisibility());
    click(detail, R.id.btn_wanna);
    click(next(detail, InterestActivity.class), R.id.tv_done);
    controller.pause().resume();
    assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_mark).getVisibility());
  }

  @Test
  public void ratingSummaryBarsFollowCounts() {
    ChartRect chart = open(CommentCountActivity.class, m1).findViewById(R.id.cr_chart);
    assertEquals(0.5f, chart.getRatio(1), 0);
    assertEquals(10 / 800f, chart.getRatio(4), 1e-6);
  }

  @Test
  public void actorShowsPhotosAndDetail() throws Exception {
    Activity actor = open(ActorActivity.class, "c1");
    View list = actor.findViewById(R.id.rv_photo);
    await(() -> items(list).getChildCount() == 1);
    click(items(list).getChildAt(0));
    assertEquals("p3", nextExtra(actor));
    click(actor, R.id.iv_avatar);
    assertEquals("Birthplace: West Covina, California", text(next(actor, ActorDetailActivity.class), R.id.tv_born));
  }

  @Test
  public void photoCommentsListThePhotosOwn() throws Exception {
    View list = open(PhotoCommentActivity.class, "p1", "").findViewById(R.id.rv_comment);
    await(() -> items(list).getChildCount() == 2);
    assertEquals("Great still.", text(items(list).getChildAt(0), R.id.tv_content));
    View none = open(PhotoCommentActivity.class, "zz", "").findViewById(R.id.rv_comment);
    Thread.sleep(500);
    await(() -> items(none).getChildCount() == 0);
  }

  @Test
  public void markIsSavedOnceAndShownOnTheShareLabel() {
    Activity first = open(InterestActivity.class, m1, false);
    first.findViewById(R.id.sv_star).layout(0, 0, 500, 50);
    first.findViewById(R.id.sv_star).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 380, 10, 0));
    FlowView tags = first.findViewById(R.id.fvGroup);
    click(first, R.id.tv_tag);
    click(tags.getChildAt(1));
    click(first, R.id.et_reason);
    assertEquals(View.GONE, tags.getVisibility());
    ((EditText) first.findViewById(R.id.et_reason)).setText("Hope");
    click(first, R.id.tv_done);
    WannaTable row = App.getDaoSession().getWannaTableDao().loadAll().get(0);
    assertEquals("Crime", row.tags);
    assertEquals(4f, row.star, 0);
    assertEquals("Hope", text(next(first, ShareLabelActivity.class), R.id.tv_reason));
    Activity again = open(InterestActivity.class, m1, true);
    assertEquals("Hope", text(again, R.id.et_reason));
    click(again, R.id.tv_done);
    assertEquals(1, App.getDaoSession().getWannaTableDao().count());
    assertTrue(App.getDaoSession().getWannaTableDao().loadAll().get(0).wanna);
  }
}
