/*
 * Robolectric tests that drive the app's screens end to end. Each screen is built, clicked through
 * the helpers, and checked by its view texts, the intents it starts and the rows saved with
 * greenDAO. Replies come later, so checks on loaded data go through await, which polls while
 * idling the main looper. A list creates rows only once it is laid out, which is why item measures
 * and lays out the list before each lookup.
 */
package mvp.wyyne.douban.moviedouban;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;
import java.util.function.BooleanSupplier;

import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.detail.DetailMovieActivity;
import mvp.wyyne.douban.moviedouban.detail.cast.*;
import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;
import mvp.wyyne.douban.moviedouban.detail.head.CommentCountActivity;
import mvp.wyyne.douban.moviedouban.home.MainActivity;
import mvp.wyyne.douban.moviedouban.hot.city.CityActivity;
import mvp.wyyne.douban.moviedouban.interest.*;
import mvp.wyyne.douban.moviedouban.model.*;
import mvp.wyyne.douban.moviedouban.movie.top.TopActivity;
import mvp.wyyne.douban.moviedouban.movie.us.UsMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.weekly.WeeklyMovieActivity;
import mvp.wyyne.douban.moviedouban.widget.*;
import stub.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The screens, run against the stub server on the port of api_url. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private static StubServer sServer;

  /**
   * Guarded so the server is made only once per JVM, even though every test and Start call this;
   * binding the port twice would fail.
   */
  static void start() throws IOException {
    Uri uri = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url));
    if (sServer == null) {
      sServer = new StubServer(uri.getPort(), uri.getPath());
    }
  }

  /** Runs the main looper until done, for 5 s at most. */
  static void await(BooleanSupplier done) throws InterruptedException {
    // Checks before each sleep, so a condition already met costs no wait. The final assert fails
    // the test on timeout.
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(done.getAsBoolean());
  }

  /** Clicks, and lets the click debounce end. */
  static void click(View view) {
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  static void click(Activity screen, int id) {
    click(screen.findViewById(id));
  }

  static String text(Activity screen, int id) {
    return text(screen.getWindow().getDecorView(), id);
  }

  static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  static View item(View list, int index) {
    // 1080 | EXACTLY forms an exact measure spec of 1080 px. A height of 4000 leaves room for
    // every row the tests expect, and getChildAt gives null past the last row.
    list.measure(1080 | View.MeasureSpec.EXACTLY, 4000 | View.MeasureSpec.EXACTLY);
    list.layout(0, 0, 1080, 4000);
    return ((ViewGroup) list).getChildAt(index);
  }

  /** Waits for the list to hold just these ranks and titles. */
  static void assertRanks(View list, String... items) throws InterruptedException {
    // Holds when there is no row at items.length but there is one just before it, i.e. exactly
    // that many rows. With no items only the first part counts, so an empty list passes.
    await(() -> item(list, items.length) == null && (items.length == 0 || item(list, items.length - 1) != null));
    for (int i = 0; i < items.length; i++) {
      assertEquals(items[i], text(item(list, i), R.id.tv_rank) + text(item(list, i), R.id.tv_title));
    }
  }

  static <A extends Activity> A open(Class<A> screen, Serializable... values) {
    // Values travel as one Serializable array under the extra "extras", the same key nextExtra
    // reads back.
    return Robolectric.buildActivity(screen, new Intent().putExtra("extras", values)).setup().get();
  }

  static <A extends Activity> A next(Activity from, Class<A> screen) {
    // Takes the intent the screen started, checks its target class, then builds and sets up that
    // screen from that same intent.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  static Object nextExtra(Activity from) {
    return ((Object[]) shadowOf(from).getNextStartedActivity().getSerializableExtra("extras"))[0];
  }

  private Subject m1;

  @Before
  public void serve() throws Exception {
    start();
    // execute() runs synchronously, so subject m1 is ready before each test; tests pass it as an
    // extra to screens that take a movie.
    m1 = Api.get(RuntimeEnvironment.getApplication()).getSubject("m1").execute().body();
  }

  @Test
  public void homeShowsCityAndOpensEachList() {
    Activity home = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Beijing", text(home, R.id.tv_city));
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
    // With no user stored, this click fetches one, and the name appears once that reply is
    // handled.
    click(home, R.id.info_container);
    await(() -> text(home, R.id.name).equals("Wyyne"));
    click(home, R.id.my_tickets);
    assertEquals("http://localhost:8089/v2/people/u0", shadowOf(home).getNextStartedActivity().getDataString());
    // With a user now stored, the setting view signs out and the anonymous view returns.
    click(home, R.id.iv_setting);
    assertTrue(home.findViewById(R.id.anonymous).isShown());
  }

  @Test
  public void chosenCityIsHandedBackAndKept() {
    Activity city = Robolectric.setupActivity(CityActivity.class);
    click(city, R.id.tv_gps_city);
    assertEquals("Not located", text(city, R.id.tv_gps_city));
    click(item(city.findViewById(R.id.rv_hot_city), 1));
    assertEquals("Shanghai", shadowOf(city).getResultIntent().getStringExtra(CityActivity.CITY));
    // A new home screen shows the chosen city, so the choice is kept beyond the result intent.
    assertEquals("Shanghai", text(Robolectric.setupActivity(MainActivity.class), R.id.tv_city));
  }

  @Test
  public void topPagesBestRatedFirst() throws Exception {
    ViewGroup pages = Robolectric.setupActivity(TopActivity.class).findViewById(R.id.vp_top);
    assertRanks(pages.getChildAt(0), "1Shawshank Redemption", "2Farewell My Concubine", "3Dying to Survive");
    // The second page asks from start 25, past the three movies the server holds, so it stays
    // empty.
    assertRanks(pages.getChildAt(1));
  }

  @Test
  public void usBoxRanksByBox() throws Exception {
    View list = Robolectric.setupActivity(UsMovieActivity.class).findViewById(R.id.rv_us);
    assertRanks(list, "1Dying to Survive", "2Farewell My Concubine");
    assertEquals("Box: $3400000", text(item(list, 0), R.id.tv_box));
  }

  @Test
  public void weeklyRanksAsServedAndTapOpensDetail() throws Exception {
    Activity weekly = Robolectric.setupActivity(WeeklyMovieActivity.class);
    assertRanks(weekly.findViewById(R.id.rv_weekly), "1Dying to Survive", "2Shawshank Redemption", "3Farewell My Concubine");
    click(item(weekly.findViewById(R.id.rv_weekly), 1));
    // Row 1 is m1 in the weekly order, and its id is the extra handed to the detail screen.
    assertEquals("m1", nextExtra(weekly));
  }

  @Test
  public void movieOpensWithHeaderAndShowsMyMark() throws Exception {
    ActivityController<DetailMovieActivity> controller = Robolectric.buildActivity(DetailMovieActivity.class,
        new Intent().putExtra("extras", new String[]{"m1"})).setup();
    Activity detail = controller.get();
    await(() -> detail.findViewById(R.id.tv_detail_title) != null);
    assertEquals("Drama / Crime", text(detail, R.id.tv_detail_type));
    click(detail, R.id.et_summary);
    assertEquals(Integer.MAX_VALUE, ((TextView) detail.findViewById(R.id.et_summary)).getMaxLines());
    click(item(detail.findViewById(R.id.rv_casts), 0));
    assertEquals("c1", nextExtra(detail));
    click(detail, R.id.iv_share);
    // The share is wrapped in a chooser; the text is in the wrapped intent's EXTRA_TEXT.
    Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Shawshank Redemption http://localhost:8089/v2/subject/m1", share.getStringExtra(Intent.EXTRA_TEXT));
    assertFalse(detail.findViewById(R.id.cv_mark).isShown());
    click(detail, R.id.btn_wanna);
    click(next(detail, InterestActivity.class), R.id.tv_done);
    // The mark card is expected to show only after the screen is paused and resumed, as when
    // returning from the mark screen.
    controller.pause().resume();
    assertTrue(detail.findViewById(R.id.cv_mark).isShown());
  }

  @Test
  public void ratingSummaryBarsFollowCounts() {
    ChartRect chart = open(CommentCountActivity.class, m1).findViewById(R.id.cr_chart);
    assertEquals(10 / 800f, chart.getRatio(4), 1e-6);
  }

  @Test
  public void actorShowsPhotosAndDetail() throws Exception {
    Activity actor = open(ActorActivity.class, "c1");
    await(() -> item(actor.findViewById(R.id.rv_photo), 0) != null);
    click(item(actor.findViewById(R.id.rv_photo), 0));
    assertEquals("p3", nextExtra(actor));
    click(actor, R.id.iv_avatar);
    assertEquals("West Covina, California", text(next(actor, ActorDetailActivity.class), R.id.tv_born));
  }

  @Test
  public void photoCommentsListThePhotosOwn() throws Exception {
    View list = open(PhotoCommentActivity.class, "p1", "").findViewById(R.id.rv_comment);
    await(() -> item(list, 1) != null);
    assertEquals("Great still.", text(item(list, 0), R.id.tv_content));
    assertRanks(open(PhotoCommentActivity.class, "zz", "").findViewById(R.id.rv_comment));
  }

  @Test
  public void markIsSavedOnceAndShownOnTheShareLabel() {
    Activity first = open(InterestActivity.class, m1, false);
    first.findViewById(R.id.sv_star).layout(0, 0, 500, 50);
    // Laid out 500 px wide, an ACTION_UP at x 380 rates 380 * 10 / 500 = 7.6, rounded up to 8 half
    // stars, so 4.0.
    first.findViewById(R.id.sv_star).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 380, 10, 0));
    click(first, R.id.tv_tag);
    ViewGroup tags = first.findViewById(R.id.fvGroup);
    // Exactly 1 px wide with an unspecified height of 0, so FlowView puts every tag on its own row
    // and the second tag sits below the first.
    tags.measure(1 | View.MeasureSpec.EXACTLY, 0);
    tags.layout(0, 0, 1, tags.getMeasuredHeight());
    assertTrue(tags.getChildAt(1).getTop() > 0);
    click(tags.getChildAt(1));
    ((EditText) first.findViewById(R.id.et_reason)).setText("Hope");
    click(first, R.id.tv_done);
    WannaTableDao marks = App.getDaoSession().getWannaTableDao();
    // Tags and star are read back through the DAO, which checks that the save went through
    // TableDao's binding.
    assertEquals("Crime 4.0", marks.loadAll().get(0).tags + " " + marks.loadAll().get(0).star);
    assertEquals("Hope", text(next(first, ShareLabelActivity.class), R.id.tv_reason));
    // Marking the same movie again as wanted updates the one row instead of adding another.
    click(open(InterestActivity.class, m1, true), R.id.tv_done);
    assertTrue(marks.count() == 1 && marks.loadAll().get(0).wanna);
  }

  @Test
  public void rowsComeBackAndClearMakesNewInstances() {
    DaoSession session = App.getDaoSession();
    WannaTable mark = new WannaTable();
    // Insert writes the new row id into the entity, and the session's identity scope then hands
    // back that same instance.
    session.insert(mark);
    session.insert(new ActorCollectTable());
    session.insert(new SearchModelTable());
    assertSame(mark, session.load(WannaTable.class, mark.id));
    // Clearing the scope makes the next load build a new instance from the row.
    session.clear();
    assertNotSame(mark, session.load(WannaTable.class, mark.id));
    // One row each in the actor and search tables plus the mark gives 1 + 1 + 1 = 3.
    assertEquals(3, session.loadAll(ActorCollectTable.class).size() + session.loadAll(SearchModelTable.class).size() + 1);
  }
}
