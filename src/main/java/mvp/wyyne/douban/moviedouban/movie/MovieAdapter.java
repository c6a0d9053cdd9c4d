/*
 * Lists ranked movies in item_movie rows with rank, title, average rating, medium poster and,
 * optionally, the box figure. show() attaches a new adapter to a list and fills it from the call's
 * subjects once the reply arrives. Tapping a row opens DetailMovieActivity with that movie's
 * subject id.
 */
package mvp.wyyne.douban.moviedouban.movie;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.Api;
import mvp.wyyne.douban.moviedouban.api.model.*;
import mvp.wyyne.douban.moviedouban.detail.DetailMovieActivity;
import mvp.wyyne.douban.moviedouban.home.base.*;
import retrofit2.Call;

public class MovieAdapter extends BaseAdapter<Rank> {
  private final boolean mShowBox;

  public MovieAdapter(boolean showBox) {
    super(R.layout.item_movie);
    mShowBox = showBox;
    setOnItemClickListener((view, item) -> BaseActivity.start(view.getContext(), DetailMovieActivity.class, item.subject.id));
  }

  public static void show(RecyclerView view, Call<Subjects<Rank>> call, boolean showBox) {
    MovieAdapter adapter = new MovieAdapter(showBox);
    adapter.showIn(view, false);
    Api.load(call, data -> adapter.setList(data.subjects));
  }

  @Override
  protected void bind(View view, Rank item) {
    ((TextView) view.findViewById(R.id.tv_rank)).setText(String.valueOf(item.rank));
    ((TextView) view.findViewById(R.id.tv_title)).setText(item.subject.title);
    ((TextView) view.findViewById(R.id.tv_detail_grade)).setText(String.valueOf(item.subject.rating.average));
    TextView box = view.findViewById(R.id.tv_box);
    // The box text is set even when the row hides it. R.string.box formats item.box, so a box of
    // 3400000 shows as "Box: $3400000" in the tests.
    box.setVisibility(mShowBox ? View.VISIBLE : View.GONE);
    box.setText(view.getContext().getString(R.string.box, item.box));
    Glide.with(view.getContext()).load(item.subject.images.medium).into((ImageView) view.findViewById(R.id.iv_movie));
  }
}
