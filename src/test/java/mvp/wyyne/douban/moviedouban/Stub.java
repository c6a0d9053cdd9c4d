package mvp.wyyne.douban.moviedouban;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import stub.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the stub API server on the port that api_url names; helpers that drive the screens. */
public class Stub {
  private static StubServer sServer;

  public static void start() {
    Uri uri = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url));
    try {
      if (sServer == null) sServer = new StubServer(uri.getPort(), uri.getPath());
    } catch (BindException e) {
      // already served by an earlier sandbox of this run
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs the main looper until done holds, for 5 s at most. */
  public static void await(BooleanSupplier done) {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      idle(20);
    }
    assertTrue(done.getAsBoolean());
  }

  public static void idle(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
    shadowOf(getMainLooper()).idle();
  }

  /** Clicks and lets the click's debounce end. */
  public static void click(View view) {
    assertTrue(view.performClick());
    shadowOf(getMainLooper()).idle();
  }

  public static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** The list after a layout pass, so that its items exist. */
  public static RecyclerView laidOut(View list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    return (RecyclerView) list;
  }
}
