package mvp.wyyne.douban.moviedouban.detail.cast;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Photo;
import mvp.wyyne.douban.moviedouban.home.base.BaseAdapter;

/**
 * A row of photos; a tap opens the photo's comments.
 */
public class PhotoAdapter extends BaseAdapter<Photo> {
  public PhotoAdapter() {
    super(R.layout.item_photo);
  }

  @Override
  protected void bind(View view, Photo item) {
    Glide.with(view.getContext()).load(item.image).into((ImageView) view);
  }
}
