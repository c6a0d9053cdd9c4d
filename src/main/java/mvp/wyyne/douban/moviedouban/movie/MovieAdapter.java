package mvp.wyyne.douban.moviedouban.movie;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import retrofit2.Call;

import mvp.wyyne.douban.moviedouban.R;
import mvp.wyyne.douban.moviedouban.api.ApiCallback;
import mvp.wyyne.douban.moviedouban.api.model.RankList;
import mvp.wyyne.douban.moviedouban.api.model.Rank;
import mvp.wyyne.douban.moviedouban.detail.DetailMovieActivity;
import mvp.wyyne.douban.moviedouban.home.base.BaseAdapter;

/**
 * A ranked movie list: rank, poster, title and grade, and the box figure where asked; a tap opens
 * the movie's detail.
 */
public class MovieAdapter extends BaseAdapter<Rank> {
  private final boolean mShowBox;

  public MovieAdapter(boolean showBox) {
    super(R.layout.item_movie);
    mShowBox = showBox;
    setOnItemClickListener((view, item) -> DetailMovieActivity.start(view.getContext(), item.subject.id));
  }

  /** Shows a new list in the given view. */
  public static MovieAdapter show(RecyclerView view, boolean showBox) {
    MovieAdapter adapter = new MovieAdapter(showBox);
    view.setLayoutManager(new LinearLayoutManager(view.getContext()));
    view.setAdapter(adapter);
    return adapter;
  }

  /** Fills the list from a ranked list of the API. */
  public void load(Call<RankList> call) {
    call.enqueue(new ApiCallback<RankList>() {
      @Override
      public void onSuccess(RankList data) {
        setList(data.subjects);
      }
    });
  }

  @Override
  protected void bind(View view, Rank item) {
    ((TextView) view.findViewById(R.id.tv_rank)).setText(String.valueOf(item.rank));
    ((TextView) view.findViewById(R.id.tv_title)).setText(item.subject.title);
    ((TextView) view.findViewById(R.id.tv_detail_grade)).setText(String.valueOf(item.subject.rating.average));
    TextView box = view.findViewById(R.id.tv_box);
    box.setVisibility(mShowBox ? View.VISIBLE : View.GONE);
    box.setText(view.getContext().getString(R.string.box, item.box));
    Glide.with(view.getContext()).load(item.subject.images.medium).into((ImageView) view.findViewById(R.id.iv_movie));
  }
}
