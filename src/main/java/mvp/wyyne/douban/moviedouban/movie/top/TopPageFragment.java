package mvp.wyyne.douban.moviedouban.movie.top;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.ApiCallback;
import mvp.wyyne.douban.moviedouban.api.model.MovieList;
import mvp.wyyne.douban.moviedouban.api.model.Rank;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment;
import mvp.wyyne.douban.moviedouban.movie.MovieAdapter;

/**
 * One page of the Top 250, from its start rank.
 */
public class TopPageFragment extends BaseFragment {
  private static final String START = "start";

  public static TopPageFragment newInstance(int start) {
    Bundle args = new Bundle();
    args.putInt(START, start);
    TopPageFragment fragment = new TopPageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_list;
  }

  @Override
  protected void initView(View view) {
    MovieAdapter adapter = MovieAdapter.show((RecyclerView) view.findViewById(R.id.rv_list), false);
    int start = getArguments().getInt(START);
    Api.get(getContext()).getTop250(start, TopActivity.PAGE).enqueue(new ApiCallback<MovieList>() {
      @Override
      public void onSuccess(MovieList data) {
        List<Rank> ranks = new ArrayList<>();
        for (int i = 0; i < data.subjects.size(); i++) {
          Rank rank = new Rank();
          rank.rank = start + i + 1;
          rank.subject = data.subjects.get(i);
          ranks.add(rank);
        }
        adapter.setList(ranks);
      }
    });
  }
}
