package mvp.wyyne.douban.moviedouban.detail.cast;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.ApiCallback;
import mvp.wyyne.douban.moviedouban.api.model.Celebrity;
import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

/**
 * An actor: name, avatar and photos.
 */
public class ActorActivity extends BaseActivity {
  public static final String ID = "id";
  ImageView mIvBack;
  TextView mTvStillsTitle;
  ImageView mIvShare;
  Toolbar mTlTitle;
  AppBarLayout mBarLayout;
  RelativeLayout mLlTitle;
  ImageView mIvAvatar;
  FrameLayout mFlAvatarsBg;
  RecyclerView mRvPhoto;
  NestedScrollView mNsvContent;

  public static void start(Context context, String id) {
    context.startActivity(new Intent(context, ActorActivity.class).putExtra(ID, id));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_actor;
  }

  @Override
  protected void initView() {
    PhotoAdapter adapter = new PhotoAdapter();
    mRvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    mRvPhoto.setAdapter(adapter);
    Api.get(this).getCelebrity(getIntent().getStringExtra(ID)).enqueue(new ApiCallback<Celebrity>() {
      @Override
      public void onSuccess(Celebrity data) {
        mTvStillsTitle.setText(data.name);
        Glide.with(ActorActivity.this).load(data.avatars.large).into(mIvAvatar);
        adapter.setList(data.photos);
        adapter.setOnItemClickListener((view, photo) -> PhotoCommentActivity.start(view.getContext(), photo.id, data.name));
        mIvAvatar.setOnClickListener(view -> startActivity(new Intent(view.getContext(), ActorDetailActivity.class)
            .putExtra(ActorDetailActivity.CELEBRITY, data)));
      }
    });
  }

  public void onViewClicked() {
    finish();
  }
}
