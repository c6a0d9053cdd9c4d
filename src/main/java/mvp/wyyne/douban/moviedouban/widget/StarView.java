package mvp.wyyne.douban.moviedouban.widget;

import android.content.Context;
import android.graphics.*;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.*;

import mvp.wyyne.douban.moviedouban.R;

/** Five stars for a grade, in half steps. A clickable StarView takes a rating by touch. */
public class StarView extends View {
  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float mStar;

  public StarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows a grade out of 10 as stars out of 5. */
  public void setGrade(float grade) {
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
    if (!isClickable()) {
      return false;
    }
    setStar((float) Math.ceil(event.getX() * 10 / getWidth()) / 2);
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float size = getWidth() / 5f, r = Math.min(size, getHeight()) / 2, cy = getHeight() / 2f;
    for (int i = 0; i < 5; i++) {
      float cx = size * i + size / 2;
      mPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));
      canvas.drawCircle(cx, cy, r, mPaint);
      float fill = Math.min(1, mStar - i);
      if (fill > 0) {
        canvas.save();
        canvas.clipRect(cx - r, 0, cx - r + 2 * r * fill, getHeight());
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.accent));
        canvas.drawCircle(cx, cy, r, mPaint);
        canvas.restore();
      }
    }
  }
}
