/*
 * Shows one movie: the id in extra 0 is fetched from the web service. The reply fills the header
 * image and title, puts the detail header fragment into the content frame and sets up a single
 * popular comments tab. Both fragments receive the same Subject through BaseFragment.with. The
 * loaded movie is kept so the share action can use it; until the reply arrives, share does
 * nothing.
 */
package mvp.wyyne.douban.moviedouban.detail;

import android.content.Intent;
import android.support.design.widget.*;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.*;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.detail.comment.CommentAdapter;
import mvp.wyyne.douban.moviedouban.detail.head.DetailMovieHeadFragment;
import mvp.wyyne.douban.moviedouban.home.base.*;

public class DetailMovieActivity extends BaseActivity {
  ImageView mIvBack, mIvAvatars;
  TextView mTvImgTitle, mTvTitle;
  RelativeLayout mRlTitle;
  LinearLayout mLayout;
  Toolbar mTlBar;
  ViewPager mPager;
  TabLayout mTabLayout;
  AppBarLayout mBarLayout;
  NestedScrollView mNestedScrollView;
  FrameLayout mFlAvatarsBg, mFlContent;
  /**
   * Null until the fetch succeeds; it is set only inside the load callback.
   */
  private Subject mSubject;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_detail_movie;
  }

  @Override
  protected void initView() {
    Api.load(Api.get(this).getSubject(extra(0)), data -> {
      mSubject = data;
      mTvImgTitle.setText(data.title);
      Glide.with(this).load(data.images.large).into(mIvAvatars);
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fl_content, BaseFragment.with(new DetailMovieHeadFragment(), data)).commit();
      showTabs(mTabLayout, mPager, new String[]{getString(R.string.popular_comments)}, BaseFragment.with(new CommentFragment(), data));
    });
  }

  /**
   * Click handler for the header views; any view other than back and share expands the app bar and
   * scrolls the page back to the top.
   */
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

  /**
   * Lists the movie's popular comments; the Subject is argument 0, and the fragment's root view is
   * the list.
   */
  public static class CommentFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
      return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {
      new CommentAdapter().showIn((RecyclerView) view, false).setList(this.<Subject>arg(0).popular_comments);
    }
  }
}
