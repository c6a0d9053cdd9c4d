/*
 * Binds seven TextViews of an actor detail screen to fields of ActorDetailActivity and sends taps
 * on the back icon to target.onViewClicked(). unbind() nulls those fields and detaches the
 * listener, so the screen's views are not kept alive through this binding.
 */
package mvp.wyyne.douban.moviedouban.detail.cast;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;

public class ActorDetailActivity_ViewBinding<T extends ActorDetailActivity> extends BaseActivity_ViewBinding<T> {
  private View backView;

  @UiThread
  public ActorDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEgName = Utils.findRequiredViewAsType(source, R.id.tv_eg_name, "field 'mTvEgName'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mTvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'mTvConstellation'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvBorn = Utils.findRequiredViewAsType(source, R.id.tv_born, "field 'mTvBorn'", TextView.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'mTvSummary'", TextView.class);

    // The back icon is looked up only for its click, and no field on target receives it. backView
    // is therefore the only reference unbind() has for removing the listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // A debounced tap calls the no-argument onViewClicked, so the handler cannot tell which view
    // was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before super.unbind(), so the fields below are still reachable.
    T target = this.target;

    super.unbind();

    target.mTvName = null;
    target.mTvEgName = null;
    target.mTvGender = null;
    target.mTvConstellation = null;
    target.mTvBirthday = null;
    target.mTvBorn = null;
    target.mTvSummary = null;

    // Removing the listener drops its captured reference to target.
    backView.setOnClickListener(null);
    backView = null;

  }
}
