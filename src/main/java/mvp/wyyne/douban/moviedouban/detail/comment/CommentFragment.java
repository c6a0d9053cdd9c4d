package mvp.wyyne.douban.moviedouban.detail.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment;

/**
 * The popular comments of a movie.
 */
public class CommentFragment extends BaseFragment {
  private static final String SUBJECT = "subject";

  public static CommentFragment newInstance(Subject subject) {
    Bundle args = new Bundle();
    args.putSerializable(SUBJECT, subject);
    CommentFragment fragment = new CommentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_list;
  }

  @Override
  protected void initView(View view) {
    RecyclerView list = view.findViewById(R.id.rv_list);
    CommentAdapter adapter = new CommentAdapter();
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(adapter);
    adapter.setList(((Subject) getArguments().getSerializable(SUBJECT)).popular_comments);
  }
}
