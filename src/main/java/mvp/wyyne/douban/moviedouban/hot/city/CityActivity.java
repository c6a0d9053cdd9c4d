/*
 * Lets the user pick a city, stores it in private preferences under "city" and also returns it to
 * the caller as a result extra. getCity reads the stored value and falls back to the first hot
 * city entry.
 */
package mvp.wyyne.douban.moviedouban.hot.city;

import android.content.*;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.*;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

public class CityActivity extends BaseActivity {
  public static final String CITY = "city";
  TextView mTvCtTitle;
  ImageView mIvShare;
  RelativeLayout mRlTitle;
  TabLayout mTlCt;
  ViewPager mVpCt;

  public static String getCity(Context context) {
    return context.getSharedPreferences(CITY, MODE_PRIVATE)
        .getString(CITY, context.getResources().getStringArray(R.array.hot_city)[0]);
  }

  /**
   * apply writes to disk in the background, but the value is already in memory, so getCity called
   * right after sees it.
   */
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
    showTabs(mTlCt, mVpCt, new String[]{getString(R.string.china)}, new ChinaFragment());
  }

  public void onViewClick(View view) {
    finish();
  }
}
