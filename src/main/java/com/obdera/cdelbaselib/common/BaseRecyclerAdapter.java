/*
 * Generic RecyclerView adapter: it inflates one layout for every row, wraps the view in a
 * BaseRecyclerHolder, and hands each item to the subclass's convert method for binding. It keeps
 * the RecyclerView it is attached to, so the click and long-click handlers can look up the row's
 * current adapter position when the click happens. The data list is held by reference: addData
 * appends to it and setData replaces it, and both then refresh every row.
 */
package com.obdera.cdelbaselib.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.obdera.cdelbaselib.R;

/**
 *RecyclerView Adapter
 */

public abstract class BaseRecyclerAdapter<T> extends
        RecyclerView.Adapter<BaseRecyclerHolder> {
    /**
     * Passed to convert as its last argument, the one named isScrolling there.
     */
    private boolean selectable;

    /**
     * Appends to the current list in place, so the list the caller passed to the constructor or to
     * setData also gets the new items. data must not be null here, although getItemCount allows
     * null.
     */
    public void addData(List<T> appList) {
        data.addAll(appList);
        // Refreshes every row, not just the rows that were inserted.
        notifyDataSetChanged();
    }

    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * position is looked up from the clicked view when the click happens.
         */
        public void onItemClick(RecyclerView parent, View view, int position);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * item的长按事件
     */
    public interface OnItemLongClickListener {
        /**
         * The adapter ignores this return value; its own long-click handler returns true whenever
         * it calls this method.
         */
        public boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    /**
     * Read by the long-click handler; while it is null, long presses are not consumed.
     */
    private OnItemLongClickListener itemLongClickListener;


    private Context context;

    private List<T> data;

    private LayoutInflater inflater;

    private int layoutId;

    /**
     * layoutId is inflated once for every row; the inflater is built once here and reused by
     * onCreateViewHolder.
     */
    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Non-null only while the adapter is attached; both click handlers check it, so a click after
     * detach does nothing.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so the click handlers can call getChildAdapterPosition.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        if (itemClickListener != null) {
            // Rows get the recycler_bg background only if an item click listener is already set
            // when they are bound; setting the listener later affects only rows bound after that.
            holder.itemView.setBackgroundResource(R.drawable.recycler_bg);
        }
        //注册点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && v != null && recyclerView != null) {
                    // The position comes from the view at click time, not from bind time, so it
                    // stays correct after inserts or moves that did not rebind the row. It can be
                    // NO_POSITION while the view is being removed.
                    int position = recyclerView.getChildAdapterPosition(v);
                    itemClickListener.onItemClick(recyclerView, v, position);
                }
            }
        });
        //注册长按监听
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null && v != null && recyclerView != null) {
                    int position = recyclerView.getChildAdapterPosition(v);
                    itemLongClickListener.onItemLongClick(recyclerView, v, position);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
                // false lets the press go on to normal click handling.
                return false;
            }
        });
        // convert runs after both listeners are set, so a subclass can replace them on
        // holder.itemView.
        convert(holder, data.get(position), position, selectable);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        View view = inflater.inflate(layoutId, parent, false);
        return BaseRecyclerHolder.create(context, view);
    }

    //条目的回调方法,子类需要复写此方法完成条目的绑定
    public abstract void convert(BaseRecyclerHolder holder, T t, int position, boolean isScrolling);

    /**
     * Replaces the list reference; null is accepted and shows zero rows.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }
}
