package mvp.wyyne.douban.moviedouban.home.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;

/** Tab pages with their titles. */
public class TabAdapter extends FragmentPagerAdapter {
  private final CharSequence[] mTitles;
  private final Fragment[] mPages;

  private TabAdapter(FragmentManager fm, CharSequence[] titles, Fragment[] pages) {
    super(fm);
    mTitles = titles;
    mPages = pages;
  }

  public static void show(TabLayout tabs, ViewPager pager, FragmentManager fm, CharSequence[] titles, Fragment... pages) {
    pager.setAdapter(new TabAdapter(fm, titles, pages));
    tabs.setupWithViewPager(pager);
  }

  @Override
  public Fragment getItem(int position) {
    return mPages[position];
  }

  @Override
  public int getCount() {
    return mPages.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return mTitles[position];
  }
}
