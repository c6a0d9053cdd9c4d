package mvp.wyyne.douban.moviedouban.detail.head;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.api.model.User;
import mvp.wyyne.douban.moviedouban.api.model.WannaTable;
import mvp.wyyne.douban.moviedouban.detail.cast.ActorActivity;
import mvp.wyyne.douban.moviedouban.detail.cast.CastAdapter;
import mvp.wyyne.douban.moviedouban.detail.cast.PhotoAdapter;
import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment;
import mvp.wyyne.douban.moviedouban.interest.InterestActivity;
import mvp.wyyne.douban.moviedouban.interest.ShareLabelActivity;
import mvp.wyyne.douban.moviedouban.oneself.OneselfFragment;
import mvp.wyyne.douban.moviedouban.widget.ExpandableTextView;
import mvp.wyyne.douban.moviedouban.widget.StarView;

/**
 * The header of a movie: its facts, grade, summary, casts and photos, and my mark.
 */
public class DetailMovieHeadFragment extends BaseFragment {
  private static final String SUBJECT = "subject";
  TextView mTvDetailTitle;
  TextView mTvDetailType;
  TextView mTvDetailFormerly;
  TextView mTvDetailShow;
  TextView mTvDetailTime;
  TextView mTvDetailGrade;
  StarView svGrade;
  TextView mTvDetailNum;
  ImageView mIvDetailShop;
  TextView mTvDetailShop;
  ExpandableTextView mEtSummary;
  RecyclerView mRvCasts;
  RecyclerView mRvPhoto;
  CardView mCvMark;
  Button mBtnWanna;
  TextView tvName;
  TextView tvTime;
  TextView tvReason;
  RelativeLayout rl_container;
  private Subject mSubject;
  private WannaTable mMark;

  public static DetailMovieHeadFragment newInstance(Subject subject) {
    Bundle args = new Bundle();
    args.putSerializable(SUBJECT, subject);
    DetailMovieHeadFragment fragment = new DetailMovieHeadFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_detail_head;
  }

  @Override
  protected void initView(View view) {
    Subject s = mSubject = (Subject) getArguments().getSerializable(SUBJECT);
    mTvDetailTitle.setText(s.title);
    mTvDetailType.setText(TextUtils.join(" / ", s.genres));
    mTvDetailFormerly.setText(getString(R.string.formerly, s.original_title));
    mTvDetailShow.setText(getString(R.string.show, TextUtils.join(" / ", s.pubdates)));
    mTvDetailTime.setText(getString(R.string.duration, TextUtils.join(" / ", s.durations)));
    mTvDetailGrade.setText(String.valueOf(s.rating.average));
    svGrade.setGrade(s.rating.average);
    mTvDetailNum.setText(getString(R.string.ratings_count, s.ratings_count));
    mTvDetailShop.setText(R.string.ticket);
    mEtSummary.setText(s.summary);
    CastAdapter casts = new CastAdapter();
    casts.setList(s.casts);
    casts.setOnItemClickListener((v, cast) -> ActorActivity.start(v.getContext(), cast.id));
    mRvCasts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    mRvCasts.setAdapter(casts);
    PhotoAdapter photos = new PhotoAdapter();
    photos.setList(s.photos);
    photos.setOnItemClickListener((v, photo) -> PhotoCommentActivity.start(v.getContext(), photo.id, s.title));
    mRvPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    mRvPhoto.setAdapter(photos);
  }

  @Override
  public void onResume() {
    super.onResume();
    mMark = InterestActivity.findMark(mSubject.id);
    mCvMark.setVisibility(mMark == null ? View.GONE : View.VISIBLE);
    if (mMark != null) {
      User user = OneselfFragment.getUser(getContext());
      tvName.setText(user == null ? getString(R.string.me) : user.name);
      tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(mMark.time)));
      tvReason.setText(mMark.reason);
    }
  }

  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.btn_wanna:
        InterestActivity.start(getContext(), mSubject, true);
        break;
      case R.id.ll_read:
        InterestActivity.start(getContext(), mSubject, false);
        break;
      case R.id.cv_comment:
        CommentCountActivity.start(getContext(), mSubject);
        break;
      case R.id.tv_share:
        ShareLabelActivity.start(getContext(), mSubject, mMark);
        break;
      default:
        InterestActivity.start(getContext(), mSubject, mMark.wanna);
    }
  }
}
