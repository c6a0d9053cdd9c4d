/*
 * Binds a WeeklyMovieActivity to its layout. The constructor resolves the title text and the
 * weekly list by id into the activity's fields and sends back-icon taps to onViewClicked. unbind
 * later clears both fields and detaches that listener, using the back view saved in ivBackView.
 */
package mvp.wyyne.douban.moviedouban.movie.weekly;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;

public class WeeklyMovieActivity_ViewBinding<T extends WeeklyMovieActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;
  @UiThread
  public WeeklyMovieActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvStillsTitle = Utils.findRequiredViewAsType(source, R.id.tv_stills_title, "field 'tvStillsTitle'", TextView.class);
    target.rvWeekly = Utils.findRequiredViewAsType(source, R.id.rv_weekly, "field 'rvWeekly'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // A debouncing listener, so a quick burst of taps on the back icon does not call onViewClicked
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the fields below stay reachable for clearing.
    T target = this.target;
    super.unbind();

    target.tvStillsTitle = null;
    target.rvWeekly = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
