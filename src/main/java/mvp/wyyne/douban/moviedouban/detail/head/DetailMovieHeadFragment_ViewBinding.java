/*
 * Binds a movie detail header to fields of DetailMovieHeadFragment: title, type, former name,
 * show, time, grade and count texts, a StarView, shop icon and text, an ExpandableTextView
 * summary, two RecyclerViews for casts and photos, a mark card, a review block and a "wanna"
 * button. Five views (btn_wanna, ll_read, cv_comment, tv_share, rl_edit) are made clickable, and
 * each sends the tapped view to the same target.onViewClick. The constructor runs lookups in
 * source order, and a failing lookup throws at once, leaving earlier fields set and later ones
 * untouched. unbind() nulls all nineteen fields, then detaches the five listeners.
 */
package mvp.wyyne.douban.moviedouban.detail.head;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment_ViewBinding;
import mvp.wyyne.douban.moviedouban.widget.ExpandableTextView;
import mvp.wyyne.douban.moviedouban.widget.StarView;

public class DetailMovieHeadFragment_ViewBinding<T extends DetailMovieHeadFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * The next five fields keep each clickable view so unbind() can remove its listener. Only
   * btn_wanna also has a field on target.
   */
  private View wannaView;

  private View readView;

  private View commentView;

  private View shareView;

  private View editView;

  @UiThread
  public DetailMovieHeadFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTvDetailType'", TextView.class);
    target.mTvDetailFormerly = Utils.findRequiredViewAsType(source, R.id.tv_detail_formerly, "field 'mTvDetailFormerly'", TextView.class);
    target.mTvDetailShow = Utils.findRequiredViewAsType(source, R.id.tv_detail_show, "field 'mTvDetailShow'", TextView.class);
    target.mTvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'mTvDetailTime'", TextView.class);
    target.mTvDetailGrade = Utils.findRequiredViewAsType(source, R.id.tv_detail_grade, "field 'mTvDetailGrade'", TextView.class);
    target.svGrade = Utils.findRequiredViewAsType(source, R.id.sv_grade, "field 'svGrade'", StarView.class);
    target.mTvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'mTvDetailNum'", TextView.class);
    target.mIvDetailShop = Utils.findRequiredViewAsType(source, R.id.iv_detail_shop, "field 'mIvDetailShop'", ImageView.class);
    target.mTvDetailShop = Utils.findRequiredViewAsType(source, R.id.tv_detail_shop, "field 'mTvDetailShop'", TextView.class);
    // The summary view must be an ExpandableTextView, not a plain TextView, or castView throws.
    target.mEtSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'mEtSummary'", ExpandableTextView.class);
    target.mRvCasts = Utils.findRequiredViewAsType(source, R.id.rv_casts, "field 'mRvCasts'", RecyclerView.class);
    // mRvPhoto is read from the rv_photos id. The field name and the id differ, so keep both in
    // step with the layout.
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhoto'", RecyclerView.class);
    target.mCvMark = Utils.findRequiredViewAsType(source, R.id.cv_mark, "field 'mCvMark'", CardView.class);
    // btn_wanna is found once and then serves both as the mBtnWanna field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_wanna, "field 'mBtnWanna' and method 'onViewClick'");
    target.mBtnWanna = Utils.castView(view, R.id.btn_wanna, "field 'mBtnWanna'", Button.class);
    wannaView = view;
    // All five listeners pass the tapped view to onViewClick, which must tell them apart, for
    // example by id. The debouncing drops a tap that arrives before an earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // ll_read, cv_comment, tv_share and rl_edit are bound only for clicks, so their stored views
    // are the sole references to them here.
    view = Utils.findRequiredView(source, R.id.ll_read, "method 'onViewClick'");
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_comment, "method 'onViewClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onViewClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // This local copy lets the fields be cleared after super.unbind().
    T target = this.target;

    super.unbind();

    target.mTvDetailTitle = null;
    target.mTvDetailType = null;
    target.mTvDetailFormerly = null;
    target.mTvDetailShow = null;
    target.mTvDetailTime = null;
    target.mTvDetailGrade = null;
    target.svGrade = null;
    target.mTvDetailNum = null;
    target.mIvDetailShop = null;
    target.mTvDetailShop = null;
    target.mEtSummary = null;
    target.mRvCasts = null;
    target.mRvPhoto = null;
    target.mCvMark = null;
    target.mBtnWanna = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvReason = null;
    target.rlContainer = null;

    // Each pair mirrors one listener set up in the constructor. A new clickable view needs a
    // field, a listener and a matching pair here, or its listener keeps the fragment reachable.
    wannaView.setOnClickListener(null);
    wannaView = null;
    readView.setOnClickListener(null);
    readView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    editView.setOnClickListener(null);
    editView = null;

  }
}
