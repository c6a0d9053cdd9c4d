package mvp.wyyne.douban.moviedouban.detail.cast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.model.Celebrity;
import mvp.wyyne.douban.moviedouban.home.base.*;

/** Casts; a tap opens the actor. */
public class CastAdapter extends BaseAdapter<Celebrity> {
  public CastAdapter() {
    super(R.layout.item_cast);
    setOnItemClickListener((view, cast) -> BaseActivity.start(view.getContext(), ActorActivity.class, cast.id));
  }

  @Override
  protected void bind(View view, Celebrity item) {
    ((TextView) view.findViewById(R.id.tv_name)).setText(item.name);
    Glide.with(view.getContext()).load(item.avatars.medium).into((ImageView) view.findViewById(R.id.iv_avatar));
  }
}
