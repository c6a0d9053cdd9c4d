/*
 * A list adapter that loads each photo into its row. Tapping a row opens PhotoCommentActivity with
 * the photo id and the title given to the constructor.
 */
package mvp.wyyne.douban.moviedouban.detail.cast;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Photo;
import mvp.wyyne.douban.moviedouban.detail.comment.photo.PhotoCommentActivity;
import mvp.wyyne.douban.moviedouban.home.base.*;

public class PhotoAdapter extends BaseAdapter<Photo> {
  public PhotoAdapter(String title) {
    super(R.layout.item_photo);
    setOnItemClickListener((view, photo) -> BaseActivity.start(view.getContext(), PhotoCommentActivity.class, photo.id, title));
  }

  @Override
  protected void bind(View view, Photo item) {
    // The root of the row layout is the ImageView itself.
    Glide.with(view.getContext()).load(item.image).into((ImageView) view);
  }
}
