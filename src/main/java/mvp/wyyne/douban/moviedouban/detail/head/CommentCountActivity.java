package mvp.wyyne.douban.moviedouban.detail.head;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Map;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.widget.ChartRect;
import mvp.wyyne.douban.moviedouban.widget.StarView;

/**
 * The rating summary of a movie: its grade and how many ratings each star level has.
 */
public class CommentCountActivity extends BaseActivity {
  private static final String SUBJECT = "subject";
  ImageView ivMovieBg;
  TextView tvTitle;
  TextView tvGrade;
  TextView tvCommentCount;
  ChartRect crChart;
  StarView svGrade;
  RelativeLayout rl_container;

  public static void start(Context context, Subject subject) {
    context.startActivity(new Intent(context, CommentCountActivity.class).putExtra(SUBJECT, subject));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_comment_count;
  }

  @Override
  protected void initView() {
    Subject subject = (Subject) getIntent().getSerializableExtra(SUBJECT);
    Glide.with(this).load(subject.images.large).into(ivMovieBg);
    tvTitle.setText(subject.title);
    tvGrade.setText(String.valueOf(subject.rating.average));
    tvCommentCount.setText(getString(R.string.ratings_count, subject.ratings_count));
    svGrade.setGrade(subject.rating.average);
    Map<String, Integer> details = subject.rating.details;
    int[] counts = new int[5];
    for (int star = 5; star >= 1; star--) {
      Integer count = details.get(String.valueOf(star));
      counts[5 - star] = count == null ? 0 : count;
    }
    crChart.setCounts(counts);
  }

  public void finishActivity() {
    finish();
  }
}
