/*
 * Shows the weekly chart in rvWeekly through MovieAdapter.show, keeping the order the call
 * returns, with the box line hidden; onViewClicked closes the screen.
 */
package mvp.wyyne.douban.moviedouban.movie.weekly;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.movie.MovieAdapter;

public class WeeklyMovieActivity extends BaseActivity {
  TextView tvStillsTitle;
  RecyclerView rvWeekly;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_weekly_movie;
  }

  @Override
  protected void initView() {
    tvStillsTitle.setText(R.string.weekly);
    MovieAdapter.show(rvWeekly, Api.get(this).getWeekly(), false);
  }

  public void onViewClicked() {
    finish();
  }
}
