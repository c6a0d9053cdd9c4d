package mvp.wyyne.douban.moviedouban.detail;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.ApiCallback;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.detail.comment.CommentFragment;
import mvp.wyyne.douban.moviedouban.detail.head.DetailMovieHeadFragment;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

/**
 * A movie: poster, header and its popular comments.
 */
public class DetailMovieActivity extends BaseActivity {
  public static final String ID = "id";
  ImageView mIvBack;
  TextView mTvImgTitle;
  TextView mTvTitle;
  RelativeLayout mLlTitle;
  LinearLayout mLayout;
  Toolbar mTlBar;
  ViewPager mPager;
  TabLayout mTabLayout;
  AppBarLayout mBarLayout;
  NestedScrollView mNestedScrollView;
  ImageView mIvAvatars;
  FrameLayout mFlAvatarsBg;
  FrameLayout mFlContent;
  private Subject mSubject;

  public static void start(Context context, String id) {
    context.startActivity(new Intent(context, DetailMovieActivity.class).putExtra(ID, id));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_detail_movie;
  }

  @Override
  protected void initView() {
    mTvTitle.setText(R.string.movie);
    mTabLayout.setupWithViewPager(mPager);
    Api.get(this).getSubject(getIntent().getStringExtra(ID)).enqueue(new ApiCallback<Subject>() {
      @Override
      public void onSuccess(Subject data) {
        show(data);
      }
    });
  }

  private void show(Subject subject) {
    mSubject = subject;
    mTvImgTitle.setText(subject.title);
    Glide.with(this).load(subject.images.large).into(mIvAvatars);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fl_content, DetailMovieHeadFragment.newInstance(subject)).commit();
    mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return CommentFragment.newInstance(subject);
      }

      @Override
      public int getCount() {
        return 1;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return getString(R.string.popular_comments);
      }
    });
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_share:
        if (mSubject != null) {
          Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
              .putExtra(Intent.EXTRA_TEXT, mSubject.title + " " + mSubject.alt);
          startActivity(Intent.createChooser(intent, getString(R.string.share)));
        }
        break;
      default:
        mBarLayout.setExpanded(true);
        mNestedScrollView.scrollTo(0, 0);
    }
  }
}
