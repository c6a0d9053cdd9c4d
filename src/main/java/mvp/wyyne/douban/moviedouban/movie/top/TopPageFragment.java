package mvp.wyyne.douban.moviedouban.movie.top;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.*;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.*;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment;
import mvp.wyyne.douban.moviedouban.movie.MovieAdapter;

/** A page of the Top 250, from the start rank handed over. */
public class TopPageFragment extends BaseFragment {
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_list;
  }

  @Override
  protected void initView(View view) {
    MovieAdapter adapter = new MovieAdapter(false);
    adapter.showIn((RecyclerView) view, false);
    int start = arg(0);
    ApiCallback.load(Api.get(getContext()).getTop250(start, TopActivity.PAGE), data -> {
      List<Rank> ranks = new ArrayList<>();
      for (Subject subject : data.subjects) {
        Rank rank = new Rank();
        rank.rank = start + ranks.size() + 1;
        rank.subject = subject;
        ranks.add(rank);
      }
      adapter.setList(ranks);
    });
  }
}
