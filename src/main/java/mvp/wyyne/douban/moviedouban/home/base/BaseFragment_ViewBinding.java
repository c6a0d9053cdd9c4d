/*
 * Implements ButterKnife's Unbinder for BaseFragment subclasses, keeping only the target; the
 * source view is ignored.
 */
package mvp.wyyne.douban.moviedouban.home.base;

import android.view.View;

import butterknife.Unbinder;

/** Holds the target for the screens' bindings; unbind() clears it, once. */
public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  public BaseFragment_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
