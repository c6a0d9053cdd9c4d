/*
 * Fills text views with a person's fields from the Celebrity in extra 0, making no network call.
 * It relies on ActorActivity having already loaded the full record.
 */
package mvp.wyyne.douban.moviedouban.detail.cast;

import android.widget.TextView;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Celebrity;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity;

public class ActorDetailActivity extends BaseActivity {
  TextView mTvName, mTvEgName, mTvGender, mTvConstellation, mTvBirthday, mTvBorn, mTvSummary;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_actor_detail;
  }

  @Override
  protected void initView() {
    // The cast is unchecked; an extra of another type throws ClassCastException here.
    Celebrity celebrity = extra(0);
    mTvName.setText(celebrity.name);
    mTvEgName.setText(celebrity.name_en);
    mTvGender.setText(celebrity.gender);
    mTvConstellation.setText(celebrity.constellation);
    mTvBirthday.setText(celebrity.birthday);
    mTvBorn.setText(celebrity.born_place);
    mTvSummary.setText(celebrity.summary);
  }

  public void onViewClicked() {
    finish();
  }
}
