/*
 * Shows one person: the celebrity id in extra 0 is fetched, and the reply sets the name, the
 * avatar and a horizontal strip of photos. Tapping the avatar opens ActorDetailActivity with the
 * loaded Celebrity, so the detail screen needs no second request.
 */
package mvp.wyyne.douban.moviedouban.detail.cast;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.*;
import android.support.v7.widget.Toolbar;
import android.widget.*;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

public class ActorActivity extends BaseActivity {
  ImageView mIvBack, mIvShare, mIvAvatar;
  TextView mTvStillsTitle;
  Toolbar mTlTitle;
  AppBarLayout mBarLayout;
  RelativeLayout mRlTitle;
  FrameLayout mFlAvatarsBg;
  RecyclerView mRvPhoto;
  NestedScrollView mNsvContent;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_actor;
  }

  @Override
  protected void initView() {
    Api.load(Api.get(this).getCelebrity(extra(0)), data -> {
      mTvStillsTitle.setText(data.name);
      Glide.with(this).load(data.avatars.large).into(mIvAvatar);
      // The name becomes the header title on photo comment screens opened from this strip.
      new PhotoAdapter(data.name).showIn(mRvPhoto, true).setList(data.photos);
      mIvAvatar.setOnClickListener(view -> start(view.getContext(), ActorDetailActivity.class, data));
    });
  }

  public void onViewClicked() {
    finish();
  }
}
