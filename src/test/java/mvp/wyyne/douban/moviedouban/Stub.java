package mvp.wyyne.douban.moviedouban;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;
import java.util.function.BooleanSupplier;

import mvp.wyyne.douban.moviedouban.home.MainActivity;
import stub.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the stub API server on the port that api_url names, with helpers that drive the screens.
 * Its main is the start, not a test: it prints the texts that home shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Stub {
  private static StubServer sServer;

  public static void start() throws IOException {
    Uri uri = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url));
    if (sServer == null) {
      sServer = new StubServer(uri.getPort(), uri.getPath());
    }
  }

  /** Runs the main looper until done holds, for 5 s at most. */
  public static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(done.getAsBoolean());
  }

  /** Clicks, and lets the click's debounce end. */
  public static void click(View view) {
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  public static void click(Activity screen, int id) {
    click(screen.findViewById(id));
  }

  public static String text(Activity screen, int id) {
    return text(screen.getWindow().getDecorView(), id);
  }

  public static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** The list's item at that place after a layout pass, or null. */
  public static View item(View list, int index) {
    list.measure(1080 | View.MeasureSpec.EXACTLY, 4000 | View.MeasureSpec.EXACTLY);
    list.layout(0, 0, 1080, 4000);
    return ((ViewGroup) list).getChildAt(index);
  }

  /** Waits for the list to hold just these items, each its rank and title. */
  public static void assertRanks(View list, String... items) throws InterruptedException {
    await(() -> item(list, items.length) == null && (items.length == 0 || item(list, items.length - 1) != null));
    for (int i = 0; i < items.length; i++) {
      assertEquals(items[i], text(item(list, i), R.id.tv_rank) + text(item(list, i), R.id.tv_title));
    }
  }

  public static <A extends Activity> A open(Class<A> screen, Serializable... values) {
    return Robolectric.buildActivity(screen, new Intent().putExtra("extras", values)).setup().get();
  }

  /** The screen that from started last, which must be of that class, opened. */
  public static <A extends Activity> A next(Activity from, Class<A> screen) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** The first value that from handed to the screen it started last. */
  public static Object nextExtra(Activity from) {
    return ((Object[]) shadowOf(from).getNextStartedActivity().getSerializableExtra("extras"))[0];
  }

  public static void main(String[] args) {
    System.exit(JUnitCore.runClasses(Stub.class).wasSuccessful() ? 0 : 1);
  }

  @Test
  public void home() throws IOException {
    start();
    print(Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView());
  }

  private static void print(View view) {
    if (view instanceof TextView && view.isShown()) {
      System.out.println(((TextView) view).getText());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
