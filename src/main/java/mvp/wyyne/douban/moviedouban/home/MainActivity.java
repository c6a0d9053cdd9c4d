/*
 * Home screen: shows the chosen city, links to the top list, US box office and weekly screens, and
 * hosts the personal fragment. The city is read from stored preferences at start. It changes when
 * CityActivity returns RESULT_OK with a new name under CityActivity.CITY.
 */
package mvp.wyyne.douban.moviedouban.home;

import android.content.Intent;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.hot.city.CityActivity;
import mvp.wyyne.douban.moviedouban.movie.top.TopActivity;
import mvp.wyyne.douban.moviedouban.movie.us.UsMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.weekly.WeeklyMovieActivity;
import mvp.wyyne.douban.moviedouban.oneself.OneselfFragment;

public class MainActivity extends BaseActivity {
  private TextView mTvCity;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initView() {
    mTvCity = findViewById(R.id.tv_city);
    mTvCity.setText(CityActivity.getCity(this));
    mTvCity.setOnClickListener(view -> startActivityForResult(new Intent(this, CityActivity.class), 0));
    findViewById(R.id.tv_top).setOnClickListener(view -> start(this, TopActivity.class));
    findViewById(R.id.tv_us).setOnClickListener(view -> start(this, UsMovieActivity.class));
    findViewById(R.id.tv_weekly).setOnClickListener(view -> start(this, WeeklyMovieActivity.class));
    // After a configuration change the fragment manager restores the fragment itself, so adding it
    // again would stack a second copy.
    if (getSupportFragmentManager().findFragmentById(R.id.fl_oneself) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.fl_oneself, new OneselfFragment()).commit();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 0 is ever used, so it is not checked; a cancelled pick leaves the text as
    // it was.
    if (resultCode == RESULT_OK) {
      mTvCity.setText(data.getStringExtra(CityActivity.CITY));
    }
  }
}
