package mvp.wyyne.douban.moviedouban.interest;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.App;
import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Subject;
import mvp.wyyne.douban.moviedouban.api.model.WannaTable;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.model.WannaTableDao;

/**
 * Marks a movie as wanted or seen; done saves the mark, in place of an earlier one, and opens the
 * share label.
 */
public class InterestActivity extends BaseActivity {
  public static final String SUBJECT = "subject";
  public static final String WANNA = "wanna";

  public static void start(Context context, Subject subject, boolean wanna) {
    context.startActivity(new Intent(context, InterestActivity.class).putExtra(SUBJECT, subject).putExtra(WANNA, wanna));
  }

  /** My saved mark of the movie, or null. */
  public static WannaTable findMark(String movieId) {
    return App.getDaoSession().getWannaTableDao().queryBuilder()
        .where(WannaTableDao.Properties.MovieId.eq(movieId)).unique();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_interest;
  }

  @Override
  protected void initView() {
    Subject subject = (Subject) getIntent().getSerializableExtra(SUBJECT);
    ((TextView) findViewById(R.id.tv_stills_title)).setText(subject.title);
    findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    findViewById(R.id.tv_done).setOnClickListener(view -> save(subject));
    if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fl_content, WantFragment.newInstance(subject, getIntent().getBooleanExtra(WANNA, true))).commit();
    }
  }

  private void save(Subject subject) {
    WannaTable mark = ((WantFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content)).getMark();
    WannaTable old = findMark(mark.movieId);
    if (old != null) {
      mark.id = old.id;
    }
    App.getDaoSession().getWannaTableDao().insertOrReplace(mark);
    ShareLabelActivity.start(this, subject, mark);
    finish();
  }
}
