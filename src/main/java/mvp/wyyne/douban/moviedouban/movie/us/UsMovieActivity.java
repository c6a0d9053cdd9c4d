/*
 * Shows the US box office chart in rvUs through MovieAdapter.show, with each row's box figure
 * visible; onViewClicked closes the screen.
 */
package mvp.wyyne.douban.moviedouban.movie.us;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.movie.MovieAdapter;

public class UsMovieActivity extends BaseActivity {
  TextView tvStillsTitle;
  RecyclerView rvUs;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_us_movie;
  }

  @Override
  protected void initView() {
    tvStillsTitle.setText(R.string.us_box);
    // true turns on the box line, which the weekly chart leaves off.
    MovieAdapter.show(rvUs, Api.get(this).getUsBox(), true);
  }

  public void onViewClicked() {
    finish();
  }
}
