/*
 * Wires a TopActivity to its layout. The constructor finds the tab strip, the pager and the title
 * text by id, casts each to its widget type and stores it in the activity, then makes taps on the
 * back icon call onViewClick. unbind undoes both steps by clearing those fields and the back
 * icon's listener.
 */
package mvp.wyyne.douban.moviedouban.movie.top;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;

public class TopActivity_ViewBinding<T extends TopActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View ivBackView;
  @UiThread
  public TopActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", ViewPager.class);
    target.tvStillsTitle = Utils.findRequiredViewAsType(source, R.id.tv_stills_title, "field 'tvStillsTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the lines below can still clear the activity's fields,
    // whatever the base does with this.target.
    T target = this.target;
    super.unbind();

    target.tlTop = null;
    target.vpTop = null;
    target.tvStillsTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
