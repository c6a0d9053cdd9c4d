/*
 * Binds the fragment's hot-city RecyclerView and GPS city TextView from the inflated layout onto
 * the target's fields. Taps on the GPS city text go to onViewClicked(). unbind() clears both
 * fields and removes that listener so the views stop holding the fragment.
 */
package mvp.wyyne.douban.moviedouban.hot.city;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment_ViewBinding;

public class ChinaFragment_ViewBinding<T extends ChinaFragment> extends BaseFragment_ViewBinding<T> {
  private View tvGpsCityView;

  @UiThread
  public ChinaFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRvHotCity = Utils.findRequiredViewAsType(source, R.id.rv_hot_city, "field 'mRvHotCity'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_gps_city, "field 'mTvGpsCity' and method 'onViewClicked'");
    target.mTvGpsCity = Utils.castView(view, R.id.tv_gps_city, "field 'mTvGpsCity'", TextView.class);
    tvGpsCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below are cleared on this fragment
    // whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.mRvHotCity = null;
    target.mTvGpsCity = null;

    tvGpsCityView.setOnClickListener(null);
    tvGpsCityView = null;
  }
}
