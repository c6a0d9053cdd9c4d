/*
 * A RecyclerView adapter for one row layout and one item type. It owns a private copy of the
 * items, leaves binding to subclasses and wires an optional click listener on each row. showIn
 * attaches it with a linear layout and returns it, so calls can chain into setList.
 */
package mvp.wyyne.douban.moviedouban.home.base;

import android.support.v7.widget.*;
import android.view.*;

import java.util.*;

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

  /**
   * Copies the given items, so later changes to the caller's list do not appear; null just empties
   * the list.
   */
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

  public BaseAdapter<T> showIn(RecyclerView list, boolean horizontal) {
    list.setLayoutManager(new LinearLayoutManager(list.getContext(), horizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
    list.setAdapter(this);
    return this;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    T item = mList.get(position);
    bind(holder.itemView, item);
    // The listener is read at bind time, so setting it later only affects rows bound afterwards.
    // Passing null clears any older handler on a recycled view.
    holder.itemView.setOnClickListener(mListener == null ? null : view -> mListener.onItemClick(view, item));
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  protected abstract void bind(View view, T item);
}
