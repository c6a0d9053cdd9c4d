/*
 * Binds a rating summary screen to fields of CommentCountActivity: a background image, title,
 * grade and comment count text, a ChartRect, a StarView and a container. Taps on the back icon
 * call target.finishActivity(). Each lookup is required and is type-checked against the class
 * named, so the layout must declare these exact widget classes. unbind() clears the fields and the
 * listener in reverse.
 */
package mvp.wyyne.douban.moviedouban.detail.head;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;
import mvp.wyyne.douban.moviedouban.widget.ChartRect;
import mvp.wyyne.douban.moviedouban.widget.StarView;

public class CommentCountActivity_ViewBinding<T extends CommentCountActivity> extends BaseActivity_ViewBinding<T> {
  private View backView;

  @UiThread
  public CommentCountActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.ivMovieBg = Utils.findRequiredViewAsType(source, R.id.iv_movie_bg, "field 'ivMovieBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // The lookup fails unless the view under cr_chart is a ChartRect or a subclass of it; the same
    // check applies to the StarView under sv_grade.
    target.crChart = Utils.findRequiredViewAsType(source, R.id.cr_chart, "field 'crChart'", ChartRect.class);
    target.svGrade = Utils.findRequiredViewAsType(source, R.id.sv_grade, "field 'svGrade'", StarView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // This view has no field of its own; backView keeps it only so the click can be unwired later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishActivity'");
    backView = view;
    // The debounced listener ignores a repeat tap that arrives before the first has been handled,
    // so finishActivity is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so the fields below can still be cleared.
    T target = this.target;

    super.unbind();

    target.ivMovieBg = null;
    target.tvTitle = null;
    target.tvGrade = null;
    target.tvCommentCount = null;
    target.crChart = null;
    target.svGrade = null;
    target.rlContainer = null;

    // Without this, the back icon's listener would keep the activity reachable after unbinding.
    backView.setOnClickListener(null);
    backView = null;

  }
}
