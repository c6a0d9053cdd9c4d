/*
 * Binds each Comment into an item_comment row: author name, text, time string, and the author
 * avatar loaded by Glide.
 */
package mvp.wyyne.douban.moviedouban.detail.comment;

import android.view.View;
import android.widget.*;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Comment;
import mvp.wyyne.douban.moviedouban.home.base.BaseAdapter;

public class CommentAdapter extends BaseAdapter<Comment> {
  public CommentAdapter() {
    super(R.layout.item_comment);
  }

  /**
   * Rows are rebound when recycled, so every view is set each time and no old value remains.
   */
  @Override
  protected void bind(View view, Comment item) {
    ((TextView) view.findViewById(R.id.tv_name)).setText(item.author.name);
    ((TextView) view.findViewById(R.id.tv_content)).setText(item.content);
    ((TextView) view.findViewById(R.id.tv_time)).setText(item.created_at);
    Glide.with(view.getContext()).load(item.author.avatar).into((ImageView) view.findViewById(R.id.iv_avatar));
  }
}
