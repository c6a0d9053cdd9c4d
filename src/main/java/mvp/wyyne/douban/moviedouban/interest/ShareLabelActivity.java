package mvp.wyyne.douban.moviedouban.interest;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Celebrity;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.api.model.WannaTable;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.widget.StarView;

/**
 * The share label: the movie and my mark of it.
 */
public class ShareLabelActivity extends BaseActivity {
  public static final String MARK = "mark";
  ImageView ivCloseWhite;
  TextView tvTitleCenter;
  RelativeLayout rlContent;
  ImageView ivBack;
  ImageView ivMovie;
  TextView tvTitle;
  TextView tvDirectorsName;
  TextView tvCastsList;
  TextView tvDetailGrade;
  StarView svGrade;
  TextView tvDetailNum;
  TextView tvReason;
  CardView rvComment;
  ImageView ivBlur;
  View topLine;

  public static void start(Context context, Subject subject, WannaTable mark) {
    context.startActivity(new Intent(context, ShareLabelActivity.class)
        .putExtra(InterestActivity.SUBJECT, subject).putExtra(MARK, mark));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_share_label;
  }

  @Override
  protected void initView() {
    Subject subject = (Subject) getIntent().getSerializableExtra(InterestActivity.SUBJECT);
    WannaTable mark = (WannaTable) getIntent().getSerializableExtra(MARK);
    Glide.with(this).load(subject.images.large).into(ivMovie);
    Glide.with(this).load(subject.images.large).into(ivBlur);
    tvTitle.setText(subject.title);
    tvDirectorsName.setText(names(subject.directors));
    tvCastsList.setText(names(subject.casts));
    tvDetailGrade.setText(String.valueOf(subject.rating.average));
    svGrade.setGrade(subject.rating.average);
    tvDetailNum.setText(getString(R.string.ratings_count, subject.ratings_count));
    tvReason.setText(mark.reason);
  }

  private static String names(List<Celebrity> celebrities) {
    List<String> names = new ArrayList<>();
    for (Celebrity celebrity : celebrities) {
      names.add(celebrity.name);
    }
    return TextUtils.join(" / ", names);
  }

  public void onViewClick(View view) {
    finish();
  }
}
