/*
 * Wires the city activity's views to its fields: the title text, share icon, title bar, tab strip
 * and pager are looked up in the inflated layout and stored on the target. The back icon is not
 * stored on the target; it only gets a debounced click listener that forwards to
 * onViewClick(view). unbind() nulls those five fields and detaches the listener through the saved
 * ivBackView reference, since the target has no field for that view.
 */
package mvp.wyyne.douban.moviedouban.hot.city;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;

public class CityActivity_ViewBinding<T extends CityActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Only reference to the back icon; unbind() needs it to remove the listener.
   */
  private View ivBackView;

  @UiThread
  public CityActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvCtTitle = Utils.findRequiredViewAsType(source, R.id.tv_stills_title, "field 'mTvCtTitle'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlTitle'", RelativeLayout.class);
    target.mTlCt = Utils.findRequiredViewAsType(source, R.id.tl_ct, "field 'mTlCt'", TabLayout.class);
    target.mVpCt = Utils.findRequiredViewAsType(source, R.id.vp_ct, "field 'mVpCt'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mTvCtTitle = null;
    target.mIvShare = null;
    target.mRlTitle = null;
    target.mTlCt = null;
    target.mVpCt = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
