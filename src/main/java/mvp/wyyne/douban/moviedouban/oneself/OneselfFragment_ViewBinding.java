/*
 * Binds an OneselfFragment to its profile layout. The constructor resolves fourteen views by id
 * into the fragment's fields and attaches click listeners to three of them. The settings icon, the
 * tickets entry and the info container all forward to the same onViewClicked(View) and pass the
 * tapped view, so the fragment can tell them apart by id. Each clickable view is also kept in a
 * private field here, which lets unbind clear the fourteen fields and then detach all three
 * listeners.
 */
package mvp.wyyne.douban.moviedouban.oneself;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment_ViewBinding;

public class OneselfFragment_ViewBinding<T extends OneselfFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * These hold the clickable views, one per listener set in the constructor, and unbind reads them
   * to remove those listeners.
   */
  private View ivSettingView;
  private View myTicketsView;
  private View infoContainerView;
  @UiThread
  public OneselfFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.mIvMovie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'mIvMovie'", ImageView.class);
    View view;
    // The view is looked up once as a plain View and then cast, so the same object both fills
    // mIvSetting and receives the listener. The description string names both uses for the error
    // raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the tapped view on, because one handler in the fragment serves all three
        // clickable views.
        target.onViewClicked(view);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mRlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'mRlTitleLayout'", RelativeLayout.class);
    target.mRlHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'mRlHeadLayout'", RelativeLayout.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'ctLayout'", CoordinatorLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tickets, "field 'myTickets' and method 'onViewClicked'");
    target.myTickets = Utils.castView(view, R.id.my_tickets, "field 'myTickets'", TextView.class);
    myTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.loginInfoContainer = Utils.findRequiredViewAsType(source, R.id.login_info_container, "field 'loginInfoContainer'", LinearLayout.class);
    target.anonymous = Utils.findRequiredViewAsType(source, R.id.anonymous, "field 'anonymous'", TextView.class);
    target.ctlCollapsing = Utils.findRequiredViewAsType(source, R.id.ctl_collapsing, "field 'ctlCollapsing'", CollapsingToolbarLayout.class);
    // info_container gets a listener but has no field in the fragment, so it is found as a plain
    // View without a cast.
    view = Utils.findRequiredView(source, R.id.info_container, "method 'onViewClicked'");
    infoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the nulling below still reaches the fragment, whatever the
    // base does to this.target.
    T target = this.target;
    super.unbind();

    target.mIvMovie = null;
    target.mIvSetting = null;
    target.mToolbar = null;
    target.mAppBar = null;
    target.mRlTitleLayout = null;
    target.mRlHeadLayout = null;
    target.ctLayout = null;
    target.mTitleText = null;
    target.avatar = null;
    target.name = null;
    target.myTickets = null;
    target.loginInfoContainer = null;
    target.anonymous = null;
    target.ctlCollapsing = null;

    // Listeners are removed through the saved views rather than the fragment's fields, which were
    // just cleared and have no entry for info_container anyway.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    myTicketsView.setOnClickListener(null);
    myTicketsView = null;
    infoContainerView.setOnClickListener(null);
    infoContainerView = null;
  }
}
