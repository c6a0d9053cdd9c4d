/*
 * Edit screen for a movie mark. It shows the title from the Subject in extra 0 and hosts
 * WantFragment, where extra 1 chooses wanted or seen. Done builds the mark from the fragment,
 * stores it and opens ShareLabelActivity with the movie and the mark.
 */
package mvp.wyyne.douban.moviedouban.interest;

import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.*;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;
import mvp.wyyne.douban.moviedouban.model.WannaTableDao;

public class InterestActivity extends BaseActivity {
  /**
   * unique() returns null when no row matches and throws when several rows share the movie id.
   */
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
    Subject subject = extra(0);
    ((TextView) findViewById(R.id.tv_stills_title)).setText(subject.title);
    findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    findViewById(R.id.tv_done).setOnClickListener(view -> save(subject));
    if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fl_content, WantFragment.with(new WantFragment(), subject, this.<Boolean>extra(1))).commit();
    }
  }

  private void save(Subject subject) {
    WannaTable mark = ((WantFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content)).getMark();
    // Reusing the old row id makes insertOrReplace overwrite the earlier mark instead of adding a
    // second row for the same movie.
    WannaTable old = findMark(mark.movieId);
    if (old != null) {
      mark.id = old.id;
    }
    App.getDaoSession().getWannaTableDao().insertOrReplace(mark);
    start(this, ShareLabelActivity.class, subject, mark);
    finish();
  }
}
