/*
 * Shows a movie's rating breakdown from the Subject in extra 0: the poster, title, average grade,
 * a star view and a chart of counts per star level.
 */
package mvp.wyyne.douban.moviedouban.detail.head;

import android.widget.*;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.widget.*;

public class CommentCountActivity extends BaseActivity {
  ImageView ivMovieBg;
  TextView tvTitle, tvGrade, tvCommentCount;
  ChartRect crChart;
  StarView svGrade;
  RelativeLayout rlContainer;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_comment_count;
  }

  @Override
  protected void initView() {
    Subject subject = extra(0);
    Glide.with(this).load(subject.images.large).into(ivMovieBg);
    tvTitle.setText(subject.title);
    tvGrade.setText(String.valueOf(subject.rating.average));
    tvCommentCount.setText(getString(R.string.ratings_count, subject.ratings_count));
    svGrade.setGrade(subject.rating.average);
    // Index 0 holds the five-star count, down to index 4 for one star. For example, details
    // {"5":120,"4":30} gives [120,30,0,0,0], with missing keys becoming 0.
    int[] counts = new int[5];
    for (int i = 0; i < 5; i++) {
      Integer count = subject.rating.details.get(String.valueOf(5 - i));
      counts[i] = count == null ? 0 : count;
    }
    crChart.setCounts(counts);
  }

  public void finishActivity() {
    finish();
  }
}
