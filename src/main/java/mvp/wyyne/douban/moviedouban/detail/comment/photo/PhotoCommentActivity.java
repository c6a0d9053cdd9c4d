package mvp.wyyne.douban.moviedouban.detail.comment.photo;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.ApiCallback;
import mvp.wyyne.douban.moviedouban.api.model.CommentList;
import mvp.wyyne.douban.moviedouban.detail.comment.CommentAdapter;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

/**
 * The comments on one photo.
 */
public class PhotoCommentActivity extends BaseActivity {
  public static final String ID = "id";
  public static final String TITLE = "title";
  RecyclerView rvComment;
  TextView tvTitle;
  EditText etComment;
  ImageView ivReply;
  RelativeLayout rl_container;

  public static void start(Context context, String id, String title) {
    context.startActivity(new Intent(context, PhotoCommentActivity.class).putExtra(ID, id).putExtra(TITLE, title));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_photo_comment;
  }

  @Override
  protected void initView() {
    tvTitle.setText(getIntent().getStringExtra(TITLE));
    CommentAdapter adapter = new CommentAdapter();
    rvComment.setLayoutManager(new LinearLayoutManager(this));
    rvComment.setAdapter(adapter);
    Api.get(this).getPhotoComments(getIntent().getStringExtra(ID)).enqueue(new ApiCallback<CommentList>() {
      @Override
      public void onSuccess(CommentList data) {
        adapter.setList(data.comments);
      }
    });
  }

  public void onViewClick(View view) {
    finish();
  }
}
