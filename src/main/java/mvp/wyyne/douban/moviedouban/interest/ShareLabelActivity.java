/*
 * Share card for a movie mark. The Subject in extra 0 fills the title, directors, cast and rating,
 * and its large poster goes into both image views. The WannaTable in extra 1 supplies the reason
 * text.
 */
package mvp.wyyne.douban.moviedouban.interest;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.*;

import com.bumptech.glide.Glide;

import java.util.*;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.widget.StarView;

public class ShareLabelActivity extends BaseActivity {
  ImageView ivCloseWhite, ivBack, ivMovie, ivBlur;
  TextView tvTitleCenter, tvTitle, tvDirectorsName, tvCastsList, tvDetailGrade, tvDetailNum, tvReason;
  RelativeLayout rlContent;
  StarView svGrade;
  CardView cvComment;
  View bottomLine;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_share_label;
  }

  @Override
  protected void initView() {
    Subject subject = extra(0);
    Glide.with(this).load(subject.images.large).into(ivMovie);
    Glide.with(this).load(subject.images.large).into(ivBlur);
    tvTitle.setText(subject.title);
    tvDirectorsName.setText(names(subject.directors));
    tvCastsList.setText(names(subject.casts));
    tvDetailGrade.setText(String.valueOf(subject.rating.average));
    svGrade.setGrade(subject.rating.average);
    tvDetailNum.setText(getString(R.string.ratings_count, subject.ratings_count));
    // Only the reason from the mark is shown; its stars and tags are not.
    tvReason.setText(this.<WannaTable>extra(1).reason);
  }

  /**
   * Joins names with " / ", so directors A and B become "A / B"; an empty list gives an empty
   * string.
   */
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
