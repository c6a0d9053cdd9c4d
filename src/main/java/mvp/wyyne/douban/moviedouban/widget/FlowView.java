/*
 * Measures each child at its own size, then runs one placement pass, place, both to compute its
 * height and to position the children, so measure and layout always agree.
 */
package mvp.wyyne.douban.moviedouban.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;

/** Lays its children out in rows, wrapping onto a new row when one is full. */
public class FlowView extends ViewGroup {
  private final int mGap;

  public FlowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The gap between items and between rows is 8 dp, e.g. 16 px at density 2.
    mGap = (int) (8 * getResources().getDisplayMetrics().density);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    int width = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(width, place(width, false));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    place(r - l, true);
  }

  private int place(int width, boolean layout) {
    int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
      // Wraps only when the row already holds a child, so a child wider than the row still gets a
      // row to itself. At width 1, every child starts a new row.
      if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
        x = getPaddingLeft();
        y += rowHeight + mGap;
        rowHeight = 0;
      }
      if (layout) {
        child.layout(x, y, x + w, y + h);
      }
      x += w + mGap;
      rowHeight = Math.max(rowHeight, h);
    }
    return y + rowHeight + getPaddingBottom();
  }
}
