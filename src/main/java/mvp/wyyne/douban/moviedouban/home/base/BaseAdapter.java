package mvp.wyyne.douban.moviedouban.home.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown in one inflated layout; a tap on an item goes to the listener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final List<T> mList = new ArrayList<>();
  private final int mLayoutId;
  private OnItemClickListener<T> mListener;

  public interface OnItemClickListener<T> {
    void onItemClick(View view, T item);
  }

  protected BaseAdapter(int layoutId) {
    mLayoutId = layoutId;
  }

  public void setList(List<T> list) {
    mList.clear();
    if (list != null) {
      mList.addAll(list);
    }
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener<T> listener) {
    mListener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    T item = mList.get(position);
    bind(holder.itemView, item);
    holder.itemView.setOnClickListener(mListener == null ? null : view -> mListener.onItemClick(view, item));
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  protected abstract void bind(View view, T item);
}
