/*
 * Connects a UsMovieActivity to its views. The constructor finds the title text and the list by
 * id, casts each to its widget type and assigns it into the activity, then routes taps on the back
 * icon to onViewClicked. unbind reverses this by nulling the two fields and removing the back
 * listener from the saved view.
 */
package mvp.wyyne.douban.moviedouban.movie.us;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;

public class UsMovieActivity_ViewBinding<T extends UsMovieActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;
  @UiThread
  public UsMovieActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvStillsTitle = Utils.findRequiredViewAsType(source, R.id.tv_stills_title, "field 'tvStillsTitle'", TextView.class);
    target.rvUs = Utils.findRequiredViewAsType(source, R.id.rv_us, "field 'rvUs'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the two fields below can still be cleared, whatever the
    // base does with this.target.
    T target = this.target;
    super.unbind();

    target.tvStillsTitle = null;
    target.rvUs = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
