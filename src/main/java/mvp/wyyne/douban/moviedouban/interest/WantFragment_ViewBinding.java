/*
 * Binds the fragment's views: a StarView, a tag TextView, a FlowView group, a reason EditText and
 * a label TextView are looked up by id and stored on the target. The tag text and the reason box
 * both get debounced click listeners that call the same onViewClicked(view). Each of those two
 * views is also kept in a private field, so unbind() can remove its listener after the target's
 * fields are nulled.
 */
package mvp.wyyne.douban.moviedouban.interest;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseFragment_ViewBinding;
import mvp.wyyne.douban.moviedouban.widget.FlowView;
import mvp.wyyne.douban.moviedouban.widget.StarView;

public class WantFragment_ViewBinding<T extends WantFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Private copies of the two clickable views, separate from the target's fields, used only by
   * unbind() to detach listeners.
   */
  private View tvTagView;

  private View etReasonView;

  @UiThread
  public WantFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.svStar = Utils.findRequiredViewAsType(source, R.id.sv_star, "field 'svStar'", StarView.class);
    View view;
    // tv_tag and et_reason both route to onViewClicked(view), so the handler has to tell them apart
    // by the view it gets.
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    tvTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.fvGroup = Utils.findRequiredViewAsType(source, R.id.fvGroup, "field 'fvGroup'", FlowView.class);
    view = Utils.findRequiredView(source, R.id.et_reason, "field 'etReason' and method 'onViewClicked'");
    target.etReason = Utils.castView(view, R.id.et_reason, "field 'etReason'", EditText.class);
    etReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Saved before super.unbind() so the target fields below are cleared on this fragment.
    T target = this.target;
    super.unbind();

    target.svStar = null;
    target.tvTag = null;
    target.fvGroup = null;
    target.etReason = null;
    target.tvLabel = null;

    tvTagView.setOnClickListener(null);
    tvTagView = null;
    etReasonView.setOnClickListener(null);
    etReasonView = null;
  }
}
