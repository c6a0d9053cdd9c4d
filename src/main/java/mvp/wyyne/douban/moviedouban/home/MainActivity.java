package mvp.wyyne.douban.moviedouban.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.hot.city.CityActivity;
import mvp.wyyne.douban.moviedouban.movie.top.TopActivity;
import mvp.wyyne.douban.moviedouban.movie.us.UsMovieActivity;
import mvp.wyyne.douban.moviedouban.movie.weekly.WeeklyMovieActivity;
import mvp.wyyne.douban.moviedouban.oneself.OneselfFragment;

public class MainActivity extends BaseActivity implements View.OnClickListener {
  private TextView mTvCity;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initView() {
    mTvCity = findViewById(R.id.tv_city);
    mTvCity.setText(CityActivity.getCity(this));
    for (int id : new int[]{R.id.tv_city, R.id.tv_top, R.id.tv_us, R.id.tv_weekly}) {
      findViewById(id).setOnClickListener(this);
    }
    if (getSupportFragmentManager().findFragmentById(R.id.fl_oneself) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.fl_oneself, new OneselfFragment()).commit();
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_city:
        startActivityForResult(new Intent(this, CityActivity.class), 0);
        break;
      case R.id.tv_top:
        start(this, TopActivity.class);
        break;
      case R.id.tv_us:
        start(this, UsMovieActivity.class);
        break;
      default:
        start(this, WeeklyMovieActivity.class);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      mTvCity.setText(data.getStringExtra(CityActivity.CITY));
    }
  }
}
