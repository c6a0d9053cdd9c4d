package mvp.wyyne.douban.moviedouban.home.base;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.io.Serializable;

import butterknife.*;

/** Sets the layout, binds the views and unbinds them on destroy. */
public abstract class BaseActivity extends AppCompatActivity {
  public static final String EXTRAS = "extras";
  private Unbinder mUnbinder;

  /** Starts the screen with the values it is handed. */
  public static void start(Context context, Class<? extends Activity> screen, Serializable... values) {
    context.startActivity(new Intent(context, screen).putExtra(EXTRAS, values));
  }

  protected <T> T extra(int index) {
    return (T) ((Serializable[]) getIntent().getSerializableExtra(EXTRAS))[index];
  }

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
