package mvp.wyyne.douban.moviedouban.home.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the screen's layout, binds its views and unbinds them when the screen is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
  private Unbinder mUnbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    mUnbinder = ButterKnife.bind(this);
    initView();
  }

  protected abstract int getLayoutId();

  protected abstract void initView();

  @Override
  protected void onDestroy() {
    mUnbinder.unbind();
    super.onDestroy();
  }
}
