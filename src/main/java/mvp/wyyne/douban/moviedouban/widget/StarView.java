/*
 * Every setter goes through setStar, which clamps, rounds and redraws; onDraw paints the rating as
 * a clipped overlay.
 */
package mvp.wyyne.douban.moviedouban.widget;

import android.content.Context;
import android.graphics.*;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.*;

import mvp.wyyne.douban.moviedouban.R;

/** Five stars in half steps; a clickable one takes a rating by touch. */
public class StarView extends View {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float mStar;

  public StarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setGrade(float grade) {
    // Grades out of 10 become stars out of 5: 7.4 gives 3.7, which rounds to 3.5.
    setStar(grade / 2);
  }

  public void setStar(float star) {
    mStar = Math.round(Math.max(0, Math.min(5, star)) * 2) / 2f;
    invalidate();
  }

  public float getStar() {
    return mStar;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (isClickable()) {
      // Every touch event maps x to tenths of the width, rounded up, then halved. At width 500, x
      // 380 gives 7.6, rounded up to 8, so 4 stars.
      setStar((float) Math.ceil(event.getX() * 10 / getWidth()) / 2);
    }
    return isClickable();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    drawStars(canvas, R.color.gray);
    // Clipped to mStar / 5 of the width, e.g. 70% for 3.5 stars.
    canvas.clipRect(0, 0, getWidth() * mStar / 5, getHeight());
    drawStars(canvas, R.color.accent);
  }

  private void drawStars(Canvas canvas, int color) {
    mPaint.setColor(ContextCompat.getColor(getContext(), color));
    float size = getWidth() / 5f;
    for (int i = 0; i < 5; i++) {
      canvas.drawCircle(size * i + size / 2, getHeight() / 2f, Math.min(size, getHeight()) / 2, mPaint);
    }
  }
}
