/*
 * Caps the text at COLLAPSED_LINES with a trailing ellipsis and handles its own clicks.
 */
package mvp.wyyne.douban.moviedouban.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** Shows a few lines; a tap expands or collapses it. */
public class ExpandableTextView extends TextView implements View.OnClickListener {
  private static final int COLLAPSED_LINES = 3;

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setMaxLines(COLLAPSED_LINES);
    setEllipsize(TextUtils.TruncateAt.END);
    setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // Any value other than exactly COLLAPSED_LINES counts as expanded. So if maxLines is set to
    // another value elsewhere, the first tap collapses to three lines. Integer.MAX_VALUE stands
    // for no limit.
    setMaxLines(getMaxLines() == COLLAPSED_LINES ? Integer.MAX_VALUE : COLLAPSED_LINES);
  }
}
