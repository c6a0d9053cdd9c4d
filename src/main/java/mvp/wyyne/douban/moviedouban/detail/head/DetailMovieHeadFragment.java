/*
 * Fills the upper part of a movie page from the Subject in argument 0: text fields, rating,
 * expandable summary, a horizontal cast list and a photo strip. On every resume it looks up the
 * stored mark for the movie. After InterestActivity saves a mark, the mark card appears with the
 * user name, time and reason. Clicks open the interest, rating breakdown and share screens, each
 * given this Subject.
 */
package mvp.wyyne.douban.moviedouban.detail.head;

import android.support.v7.widget.*;
import android.text.TextUtils;
import android.view.View;
import android.widget.*;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.*;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.detail.cast.*;
import mvp.wyyne.douban.moviedouban.home.base.*;
import mvp.wyyne.douban.moviedouban.home.base.BaseAdapter;
import mvp.wyyne.douban.moviedouban.interest.*;
import mvp.wyyne.douban.moviedouban.oneself.OneselfFragment;
import mvp.wyyne.douban.moviedouban.widget.*;

public class DetailMovieHeadFragment extends BaseFragment {
  TextView mTvDetailTitle, mTvDetailType, mTvDetailFormerly, mTvDetailShow, mTvDetailTime, mTvDetailGrade,
      mTvDetailNum, mTvDetailShop, tvName, tvTime, tvReason;
  StarView svGrade;
  ImageView mIvDetailShop;
  ExpandableTextView mEtSummary;
  RecyclerView mRvCasts, mRvPhoto;
  CardView mCvMark;
  Button mBtnWanna;
  RelativeLayout rlContainer;
  private Subject mSubject;
  /**
   * The stored mark for mSubject, or null; refreshed in onResume.
   */
  private WannaTable mMark;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_detail_head;
  }

  @Override
  protected void initView(View view) {
    Subject s = mSubject = arg(0);
    mTvDetailTitle.setText(s.title);
    // Lists are joined with " / ", so ["Drama","Crime"] shows as "Drama / Crime".
    mTvDetailType.setText(TextUtils.join(" / ", s.genres));
    mTvDetailFormerly.setText(s.original_title);
    mTvDetailShow.setText(TextUtils.join(" / ", s.pubdates));
    mTvDetailTime.setText(TextUtils.join(" / ", s.durations));
    mTvDetailGrade.setText(String.valueOf(s.rating.average));
    svGrade.setGrade(s.rating.average);
    mTvDetailNum.setText(getString(R.string.ratings_count, s.ratings_count));
    mEtSummary.setText(s.summary);
    new CastAdapter().showIn(mRvCasts, true).setList(s.casts);
    new PhotoAdapter(s.title).showIn(mRvPhoto, true).setList(s.photos);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Read again on each resume rather than once, so a mark saved on another screen shows on
    // return.
    mMark = InterestActivity.findMark(mSubject.id);
    mCvMark.setVisibility(mMark == null ? View.GONE : View.VISIBLE);
    if (mMark != null) {
      User user = OneselfFragment.getUser(getContext());
      // Falls back to the generic "me" string when OneselfFragment has no user.
      tvName.setText(user == null ? getString(R.string.me) : user.name);
      tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(mMark.time)));
      tvReason.setText(mMark.reason);
    }
  }

  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.btn_wanna:
      case R.id.ll_read:
        // Both views open InterestActivity. The flag is true only for the wanna button, and
        // WantFragment uses it to label the mark as wanted instead of seen.
        BaseActivity.start(getContext(), InterestActivity.class, mSubject, view.getId() == R.id.btn_wanna);
        break;
      case R.id.cv_comment:
        BaseActivity.start(getContext(), CommentCountActivity.class, mSubject);
        break;
      case R.id.tv_share:
        BaseActivity.start(getContext(), ShareLabelActivity.class, mSubject, mMark);
        break;
      default:
        // Other views reopen the stored mark, keeping its wanted or seen state.
        BaseActivity.start(getContext(), InterestActivity.class, mSubject, mMark.wanna);
    }
  }

  /**
   * Tapping a cast member opens ActorActivity with that person's id, which it then fetches.
   */
  static class CastAdapter extends BaseAdapter<Celebrity> {
    CastAdapter() {
      super(R.layout.item_cast);
      setOnItemClickListener((view, cast) -> BaseActivity.start(view.getContext(), ActorActivity.class, cast.id));
    }

    @Override
    protected void bind(View view, Celebrity item) {
      ((TextView) view.findViewById(R.id.tv_name)).setText(item.name);
      Glide.with(view.getContext()).load(item.avatars.medium).into((ImageView) view.findViewById(R.id.iv_avatar));
    }
  }
}
