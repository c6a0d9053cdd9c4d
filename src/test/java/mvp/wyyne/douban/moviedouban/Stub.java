package mvp.wyyne.douban.moviedouban;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.io.*;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import stub.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Runs the stub API server on the port that api_url names; helpers that drive the screens. */
public class Stub {
  private static StubServer sServer;

  public static void start() throws IOException {
    Uri uri = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url));
    try {
      if (sServer == null) sServer = new StubServer(uri.getPort(), uri.getPath());
    } catch (BindException e) {
      // served already, from another sandbox of this run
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
    assertTrue(view.performClick());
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

  /** The list's items, after a layout pass makes them. */
  public static RecyclerView items(View list) {
    list.measure(1080 | View.MeasureSpec.EXACTLY, 4000 | View.MeasureSpec.EXACTLY);
    list.layout(0, 0, 1080, 4000);
    return (RecyclerView) list;
  }

  public static <A extends Activity> A open(Class<A> screen, Serializable... values) {
    return Robolectric.buildActivity(screen, new Intent().putExtra(BaseActivity.EXTRAS, values)).setup().get();
  }

  /** The screen that from started last, which must be of that class, opened. */
  public static <A extends Activity> A next(Activity from, Class<A> screen) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** The first value that from handed to the screen it started last. */
  public static Serializable nextExtra(Activity from) {
    return ((Serializable[]) shadowOf(from).getNextStartedActivity().getSerializableExtra(BaseActivity.EXTRAS))[0];
  }
}
