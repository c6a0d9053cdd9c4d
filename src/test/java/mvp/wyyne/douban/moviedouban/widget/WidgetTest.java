package mvp.wyyne.douban.moviedouban.widget;

import android.content.Context;
import android.os.SystemClock;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void starViewRatesByTouchOnlyWhenClickable() {
    StarView stars = new StarView(context, null);
    stars.layout(0, 0, 500, 50);
    MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 230, 10, 0);
    stars.onTouchEvent(touch);
    assertEquals(0f, stars.getStar(), 0);
    stars.setClickable(true);
    stars.onTouchEvent(touch);
    assertEquals(2.5f, stars.getStar(), 0);
    stars.setGrade(7.1f);
    assertEquals(3.5f, stars.getStar(), 0);
  }

  @Test
  public void flowViewWrapsRows() {
    FlowView flow = new FlowView(context, null);
    for (int i = 0; i < 3; i++) {
      TextView tag = new TextView(context);
      tag.setWidth(400);
      flow.addView(tag);
    }
    flow.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    flow.layout(0, 0, 1000, flow.getMeasuredHeight());
    View second = flow.getChildAt(1), third = flow.getChildAt(2);
    assertEquals(0, second.getTop());
    assertTrue(second.getLeft() >= 400);
    assertEquals(0, third.getLeft());
    assertTrue(third.getTop() >= second.getBottom());
    assertEquals(flow.getMeasuredHeight(), third.getBottom());
  }

  @Test
  public void expandableTextViewToggles() {
    ExpandableTextView summary = new ExpandableTextView(context, null);
    summary.performClick();
    assertEquals(Integer.MAX_VALUE, summary.getMaxLines());
    summary.performClick();
    assertEquals(3, summary.getMaxLines());
  }
}
