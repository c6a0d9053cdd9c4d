/*
 * Lists the comments on one photo: extra 0 is the photo id to fetch, and extra 1 is the title
 * shown in the header.
 */
package mvp.wyyne.douban.moviedouban.detail.comment.photo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.detail.comment.CommentAdapter;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

public class PhotoCommentActivity extends BaseActivity {
  RecyclerView rvComment;
  TextView tvTitle;
  EditText etComment;
  ImageView ivReply;
  RelativeLayout rlContainer;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_photo_comment;
  }

  @Override
  protected void initView() {
    tvTitle.setText(this.<String>extra(1));
    CommentAdapter adapter = new CommentAdapter();
    // The adapter is attached before the request, so the empty list shows at once and the reply
    // only has to call setList.
    adapter.showIn(rvComment, false);
    Api.load(Api.get(this).getPhotoComments(extra(0)), data -> adapter.setList(data.comments));
  }

  public void onViewClick(View view) {
    finish();
  }
}
