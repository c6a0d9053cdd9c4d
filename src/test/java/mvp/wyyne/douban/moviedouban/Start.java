/*
 * Starts the server through AppTest.start, builds the home screen under Robolectric, and walks its
 * view tree depth first, in child order.
 */
package mvp.wyyne.douban.moviedouban;

import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import mvp.wyyne.douban.moviedouban.home.MainActivity;

/** The start, run through JUnitCore, not a test: prints the texts that home shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void home() throws Exception {
    AppTest.start();
    print(Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView());
  }

  private static void print(View view) {
    // isShown is false for a view hidden itself or by an ancestor. Hidden groups are still walked,
    // but their texts print nothing.
    if (view instanceof TextView && view.isShown()) {
      System.out.println(((TextView) view).getText());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
