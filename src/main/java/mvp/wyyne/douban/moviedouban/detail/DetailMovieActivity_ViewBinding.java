/*
 * Binds the detail screen's views from a layout onto fields of the target activity and routes
 * three clickable views to its single onViewClicked handler. The constructor lets the base binding
 * run first, then looks up each required view by id, casts it to its declared type and assigns it.
 * Views that carry click listeners are also kept in this object so that unbind can detach them.
 * unbind reverses the work: it nulls every bound field and clears and drops each stored listener
 * view.
 */
package mvp.wyyne.douban.moviedouban.detail;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;

public class DetailMovieActivity_ViewBinding<T extends DetailMovieActivity> extends
    BaseActivity_ViewBinding<T> {

  /**
   * Kept only so unbind can remove their listeners; the share view has no field on the target, so
   * this is its only reference.
   */
  private View ivBackView;
  private View ivAvatarsView;
  private View ivShareView;

  @UiThread
  public DetailMovieActivity_ViewBinding(final T target, View source) {
    // The base binding runs with the same target and source before any of the views below are
    // bound.
    super(target, source);

    // findRequiredView fails if the id is absent, and this description names the field and method
    // in that error.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three listeners call the same method, which must tell the views apart by the view
        // passed in.
        target.onViewClicked(view);
      }
    });
    target.mTvImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'mTvImgTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlTitle'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
    target.mTlBar = Utils.findRequiredViewAsType(source, R.id.tl_bar, "field 'mTlBar'", Toolbar.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_detail, "field 'mTabLayout'", TabLayout.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_layout, "field 'mBarLayout'", AppBarLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nv_detail, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatars, "field 'mIvAvatars' and method 'onViewClicked'");
    target.mIvAvatars = Utils.castView(view, R.id.iv_avatars, "field 'mIvAvatars'", ImageView.class);
    ivAvatarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mFlAvatarsBg = Utils.findRequiredViewAsType(source, R.id.fl_avatars_bg, "field 'mFlAvatarsBg'", FrameLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    // Only a click handler is bound here, so the view is never cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), since the base unbind may clear the shared target
    // reference.
    T target = this.target;

    super.unbind();

    target.mIvBack = null;
    target.mTvImgTitle = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mLayout = null;
    target.mTlBar = null;
    target.mPager = null;
    target.mTabLayout = null;
    target.mBarLayout = null;
    target.mNestedScrollView = null;
    target.mIvAvatars = null;
    target.mFlAvatarsBg = null;
    target.mFlContent = null;

    // Clearing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAvatarsView.setOnClickListener(null);
    ivAvatarsView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
