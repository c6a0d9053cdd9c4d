/*
 * Binds a photo comment screen's list, title, input box, reply icon and container to fields of
 * PhotoCommentActivity. Taps on the back icon go to target.onViewClick with the tapped view.
 * unbind() nulls each field and detaches that listener.
 */
package mvp.wyyne.douban.moviedouban.detail.comment.photo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.home.base.BaseActivity_ViewBinding;

public class PhotoCommentActivity_ViewBinding<T extends PhotoCommentActivity> extends BaseActivity_ViewBinding<T> {
  private View backView;

  @UiThread
  public PhotoCommentActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    // tvTitle is read from the tv_stills_title id, not tv_title. The layout must keep that id, or
    // this lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_stills_title, "field 'tvTitle'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.ivReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // The back icon gets no field and is found only so its click can be wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The tapped view is passed on, so onViewClick can branch on which view fired.
        target.onViewClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    // This local copy is read before super.unbind() runs.
    T target = this.target;

    super.unbind();

    target.rvComment = null;
    target.tvTitle = null;
    target.etComment = null;
    target.ivReply = null;
    target.rlContainer = null;

    // Detaching the listener releases the target that the listener captured.
    backView.setOnClickListener(null);
    backView = null;

  }
}
