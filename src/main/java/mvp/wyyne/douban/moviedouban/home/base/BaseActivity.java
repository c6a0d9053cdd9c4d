/*
 * Base for every screen: onCreate sets the layout, binds views with ButterKnife and only then
 * calls initView. start and extra pass arguments as one Serializable array under a single key and
 * read them back by position, so caller and callee must agree on order and types.
 */
package mvp.wyyne.douban.moviedouban.home.base;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.io.Serializable;

import butterknife.*;

public abstract class BaseActivity extends AppCompatActivity {
  private static final String EXTRAS = "extras";
  private Unbinder mUnbinder;

  public static void start(Context context, Class<? extends Activity> screen, Serializable... values) {
    context.startActivity(new Intent(context, screen).putExtra(EXTRAS, values));
  }

  /**
   * Unchecked cast whose type comes from the call site; for example, extra(0) assigned to a
   * Subject. An index past the array throws ArrayIndexOutOfBoundsException.
   */
  protected <T> T extra(int index) {
    return (T) ((Serializable[]) getIntent().getSerializableExtra(EXTRAS))[index];
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    mUnbinder = ButterKnife.bind(this);
    initView();
  }

  /**
   * titles and pages are paired by index and must have equal length.
   */
  protected void showTabs(TabLayout tabs, ViewPager pager, CharSequence[] titles, Fragment... pages) {
    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return pages[position];
      }

      @Override
      public int getCount() {
        return pages.length;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return titles[position];
      }
    });
    tabs.setupWithViewPager(pager);
  }

  protected abstract int getLayoutId();

  protected abstract void initView();

  @Override
  protected void onDestroy() {
    mUnbinder.unbind();
    super.onDestroy();
  }
}
