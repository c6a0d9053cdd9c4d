/*
 * Draws five horizontal bars, scaled against the largest of the counts given to setCounts, which
 * also triggers a redraw.
 */
package mvp.wyyne.douban.moviedouban.widget;

import android.content.Context;
import android.graphics.*;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import mvp.wyyne.douban.moviedouban.R;

/** A bar per star level, 5 down to 1, long as its share of the largest count. */
public class ChartRect extends View {
  private final Paint mPaint = new Paint();
  private int[] mCounts = new int[5];

  public ChartRect(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint.setColor(ContextCompat.getColor(context, R.color.accent));
  }

  public void setCounts(int... counts) {
    mCounts = counts;
    invalidate();
  }

  public float getRatio(int index) {
    int max = 0;
    for (int count : mCounts) {
      max = Math.max(max, count);
    }
    // Divides by the largest count so the largest bar fills the width; all-zero counts give 0
    // rather than a division by zero. For example, 10 against a largest count of 800 gives 0.0125.
    return max == 0 ? 0 : mCounts[index] / (float) max;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float row = getHeight() / 5f;
    for (int i = 0; i < 5; i++) {
      // Each bar fills the middle half of its fifth of the height.
      canvas.drawRect(0, row * i + row / 4, getWidth() * getRatio(i), row * (i + 1) - row / 4, mPaint);
    }
  }
}
