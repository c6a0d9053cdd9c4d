/*
 * Pages the top 250 list in tabs of PAGE movies. initView makes one TopPageFragment per page and
 * hands it its start offset. Each fragment fetches its slice and numbers the results itself,
 * because the slice comes back as plain subjects.
 */
package mvp.wyyne.douban.moviedouban.movie.top;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.*;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.home.base.*;
import mvp.wyyne.douban.moviedouban.movie.MovieAdapter;

public class TopActivity extends BaseActivity {
  private static final int PAGE = 25;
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
    // Integer division gives 250 / 25 = 10 tabs. A PAGE that does not divide 250 drops the
    // remainder, e.g. 30 gives 8 tabs covering ranks up to 240.
    String[] titles = new String[250 / PAGE];
    Fragment[] pages = new Fragment[titles.length];
    for (int i = 0; i < titles.length; i++) {
      // Tabs are titled by their first rank: 1, 26, 51 and so on.
      titles[i] = String.valueOf(i * PAGE + 1);
      pages[i] = BaseFragment.with(new TopPageFragment(), i * PAGE);
    }
    showTabs(tlTop, vpTop, titles, pages);
  }

  public void onViewClick() {
    finish();
  }

  public static class TopPageFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
      return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {
      MovieAdapter adapter = new MovieAdapter(false);
      adapter.showIn((RecyclerView) view, false);
      int start = arg(0);
      Api.load(Api.get(getContext()).getTop250(start, PAGE), data -> {
        List<Rank> ranks = new ArrayList<>();
        for (Subject subject : data.subjects) {
          Rank rank = new Rank();
          // Start plus position plus one, so on the page starting at 25 the first movie is rank
          // 26.
          rank.rank = start + ranks.size() + 1;
          rank.subject = subject;
          ranks.add(rank);
        }
        adapter.setList(ranks);
      });
    }
  }
}
