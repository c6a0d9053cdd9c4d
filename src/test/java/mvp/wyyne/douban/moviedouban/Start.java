package mvp.wyyne.douban.moviedouban;

import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;

import mvp.wyyne.douban.moviedouban.home.MainActivity;

/** The start, not a test: home, in Robolectric against the stub server, printed as the texts it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  public static void main(String[] args) {
    System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
  }

  @Test
  public void home() throws Exception {
    JobsTest.start();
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
