package mvp.wyyne.douban.moviedouban.detail.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment;

/** A movie's popular comments. */
public class CommentFragment extends BaseFragment {
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_list;
  }

  @Override
  protected void initView(View view) {
    CommentAdapter adapter = new CommentAdapter();
    adapter.setList(this.<Subject>arg(0).popular_comments);
    adapter.showIn((RecyclerView) view, false);
  }
}
