/*
 * Binds the share-label activity's layout to its fields. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the target, so a missing or mistyped view
 * fails at bind time rather than on first use. The back icon is both stored in ivBack and given a
 * debounced click listener that calls onViewClick(view). unbind() clears every field it set and
 * removes that listener through the private ivBackView copy.
 */
package mvp.wyyne.douban.moviedouban.interest;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;
import mvp.wyyne.douban.moviedouban.widget.StarView;

public class ShareLabelActivity_ViewBinding<T extends ShareLabelActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept apart from target.ivBack so unbind() can still detach the listener after the target's
   * field has been nulled.
   */
  private View ivBackView;

  @UiThread
  public ShareLabelActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivCloseWhite = Utils.findRequiredViewAsType(source, R.id.iv_close_white, "field 'ivCloseWhite'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap on back does
    // not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The tapped view is passed on so onViewClick can tell which view fired.
        target.onViewClick(view);
      }
    });
    target.ivMovie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'ivMovie'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDirectorsName = Utils.findRequiredViewAsType(source, R.id.tv_directors_name, "field 'tvDirectorsName'", TextView.class);
    target.tvCastsList = Utils.findRequiredViewAsType(source, R.id.tv_casts_list, "field 'tvCastsList'", TextView.class);
    target.tvDetailGrade = Utils.findRequiredViewAsType(source, R.id.tv_detail_grade, "field 'tvDetailGrade'", TextView.class);
    target.svGrade = Utils.findRequiredViewAsType(source, R.id.sv_grade, "field 'svGrade'", StarView.class);
    target.tvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'tvDetailNum'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.cvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'cvComment'", CardView.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    // bottomLine is kept as a plain View, so no cast or type check is made for it.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the field clearing below still reaches this activity.
    T target = this.target;
    super.unbind();

    target.ivCloseWhite = null;
    target.tvTitleCenter = null;
    target.rlContent = null;
    target.ivBack = null;
    target.ivMovie = null;
    target.tvTitle = null;
    target.tvDirectorsName = null;
    target.tvCastsList = null;
    target.tvDetailGrade = null;
    target.svGrade = null;
    target.tvDetailNum = null;
    target.tvReason = null;
    target.cvComment = null;
    target.ivBlur = null;
    target.bottomLine = null;

    // Removing the listener drops the anonymous class's hold on the target, which would otherwise
    // stay reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
