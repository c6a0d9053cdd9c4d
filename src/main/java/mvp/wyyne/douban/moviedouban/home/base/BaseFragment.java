/*
 * Base for fragments: onCreateView inflates the layout, binds views to it and calls initView with
 * the root. with and arg store and read arguments as one Serializable array in the fragment's
 * Bundle, by position.
 */
package mvp.wyyne.douban.moviedouban.home.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;

import java.io.Serializable;

import butterknife.*;

public abstract class BaseFragment extends Fragment {
  private static final String ARGS = "args";
  private Unbinder mUnbinder;

  /**
   * Returns the same fragment so it can go straight into a transaction or a pager.
   */
  public static <F extends Fragment> F with(F fragment, Serializable... values) {
    Bundle args = new Bundle();
    args.putSerializable(ARGS, values);
    fragment.setArguments(args);
    return fragment;
  }

  protected <T> T arg(int index) {
    return (T) ((Serializable[]) getArguments().getSerializable(ARGS))[index];
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    mUnbinder = ButterKnife.bind(this, view);
    initView(view);
    return view;
  }

  protected abstract int getLayoutId();

  protected abstract void initView(View view);

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }
}
