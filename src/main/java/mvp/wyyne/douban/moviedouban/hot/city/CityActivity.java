package mvp.wyyne.douban.moviedouban.hot.city;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

/**
 * Chooses the city; the choice is saved and handed back as the result.
 */
public class CityActivity extends BaseActivity {
  public static final String CITY = "city";
  TextView mTvCtTitle;
  ImageView mIvShare;
  RelativeLayout mLlTitle;
  TabLayout mTlCt;
  ViewPager mVpCt;

  /** The chosen city, or the first hot city before any choice. */
  public static String getCity(Context context) {
    return context.getSharedPreferences(CITY, Context.MODE_PRIVATE)
        .getString(CITY, context.getResources().getStringArray(R.array.hot_city)[0]);
  }

  /** Saves the city, hands it back and finishes. */
  void choose(String city) {
    getSharedPreferences(CITY, MODE_PRIVATE).edit().putString(CITY, city).apply();
    setResult(RESULT_OK, new Intent().putExtra(CITY, city));
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_city;
  }

  @Override
  protected void initView() {
    mTvCtTitle.setText(R.string.city);
    mVpCt.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return new ChinaFragment();
      }

      @Override
      public int getCount() {
        return 1;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return getString(R.string.china);
      }
    });
    mTlCt.setupWithViewPager(mVpCt);
  }

  public void onViewClick(View view) {
    finish();
  }
}
