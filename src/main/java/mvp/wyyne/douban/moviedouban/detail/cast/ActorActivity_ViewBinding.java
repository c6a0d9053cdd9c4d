/*
 * Binds the views of an actor screen to fields of the given ActorActivity and sends taps on the
 * back icon to target.onViewClicked(). The constructor looks up each id in the source view through
 * ButterKnife's Utils, so it needs the layout already in place and must run on the UI thread.
 * Every lookup is required: a missing id or a view of the wrong class throws at once. unbind()
 * undoes the work by nulling each field and removing the back listener, so the views and the
 * activity can be released.
 */
package mvp.wyyne.douban.moviedouban.detail.cast;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;

public class ActorActivity_ViewBinding<T extends ActorActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the back icon so unbind() can remove its listener after target.mIvBack has already been
   * nulled.
   */
  private View backView;

  @UiThread
  public ActorActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description text names both the field and the click method this view serves; it is used
    // only in the error raised when iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView reuses the view found above instead of looking it up again, and checks that it is
    // an ImageView.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a tap that comes while an earlier one is still pending, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.mTvStillsTitle = Utils.findRequiredViewAsType(source, R.id.tv_stills_title, "field 'mTvStillsTitle'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'mTlTitle'", Toolbar.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_ca, "field 'mBarLayout'", AppBarLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mFlAvatarsBg = Utils.findRequiredViewAsType(source, R.id.fl_avatars_bg, "field 'mFlAvatarsBg'", FrameLayout.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), so clearing the fields below does not depend on what the base
    // class leaves in this.target.
    T target = this.target;

    super.unbind();

    target.mIvBack = null;
    target.mTvStillsTitle = null;
    target.mIvShare = null;
    target.mTlTitle = null;
    target.mBarLayout = null;
    target.mRlTitle = null;
    target.mIvAvatar = null;
    target.mFlAvatarsBg = null;
    target.mRvPhoto = null;
    target.mNsvContent = null;

    // The listener holds target, so it must be detached before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;

  }
}
