/*
 * Provides the shared ListView adapter that subclasses complete by supplying a layout id, a holder
 * factory and a bind step. getView inflates the layout only when no row view is offered for reuse
 * and stores the new holder as the view's tag. On reuse, it pulls the holder back from the tag and
 * binds the current item. The items and context fields are public so that subclasses can read them
 * while binding.
 */
package com.obdera.yczscy.teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * getCount returns this field rather than items.size().
     */
    private int count;
    public List<T> items = new ArrayList<>();
    public Context context;
    private LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
        // the context is expected to be an Activity
        Activity activity = (Activity) context;
        // item count is taken once, when the adapter is created
        count = this.items.size();
        this.inflater = LayoutInflater.from(context);
    }


    public abstract BaseViewHolder createViewHolder(View convertView);

    public abstract void bindViewHolder(BaseViewHolder holder, T model, int position);

    public abstract int getLayoutId();

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        // A null convertView means there is no row to recycle. The new row is inflated with
        // attachToRoot false because the ListView attaches it itself.
        if (null == convertView) {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        T item = null;
        // With a null or empty list, the bind step receives a null model.
        if (null != items && items.size() > 0) {
            item = items.get(position);
        }
        bindViewHolder(holder, item, position);
        return convertView;
    }

}
