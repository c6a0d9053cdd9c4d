package mvp.wyyne.douban.moviedouban.movie.top;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

/**
 * The Top 250, a tab for each page of ranks.
 */
public class TopActivity extends BaseActivity {
  static final int PAGE = 25;
  TabLayout tlTop;
  ViewPager vpTop;
  TextView tvStillsTitle;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_top;
  }

  @Override
  protected void initView() {
    tvStillsTitle.setText(R.string.top);
    vpTop.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return TopPageFragment.newInstance(position * PAGE);
      }

      @Override
      public int getCount() {
        return 250 / PAGE;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return (position * PAGE + 1) + "-" + (position + 1) * PAGE;
      }
    });
    tlTop.setupWithViewPager(vpTop);
  }

  public void onViewClick() {
    finish();
  }
}
