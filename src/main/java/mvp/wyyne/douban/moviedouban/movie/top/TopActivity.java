package mvp.wyyne.douban.moviedouban.movie.top;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.*;

/** The Top 250, a tab for each page of ranks. */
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
    String[] titles = new String[250 / PAGE];
    Fragment[] pages = new Fragment[titles.length];
    for (int i = 0; i < titles.length; i++) {
      titles[i] = (i * PAGE + 1) + "-" + (i + 1) * PAGE;
      pages[i] = BaseFragment.with(new TopPageFragment(), i * PAGE);
    }
    TabAdapter.show(tlTop, vpTop, getSupportFragmentManager(), titles, pages);
  }

  public void onViewClick() {
    finish();
  }
}
