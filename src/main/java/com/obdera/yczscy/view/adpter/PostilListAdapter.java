/*
 * Lists annotation columns in a plain ListView, one text row per column name taken from each item.
 * Rows are inflated once and reused through a holder kept in the view tag.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.BusPlanPostilBean;

import java.util.ArrayList;
import java.util.List;

public class PostilListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The constructor and setData replace this initial empty list with the caller's list, so the
     * adapter reads that list directly.
     */
    private List<BusPlanPostilBean.ListBean> dataList = new ArrayList<>();

    public PostilListAdapter(Context context, List<BusPlanPostilBean.ListBean> dataList) {
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list without calling notifyDataSetChanged, so the caller has to notify before rows
     * on screen show the new data.
     */
    public void setData(List<BusPlanPostilBean.ListBean> data) {
        this.dataList = data;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostilHolder holder;
        // New rows are inflated and their name view looked up once; recycled rows reuse the holder
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bus_plan_postil_list, null);
            holder = new PostilHolder();
            holder.nameView = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (PostilHolder) convertView.getTag();
        }
        holder.nameView.setText(dataList.get(position).getColumnName());
        return convertView;
    }

    public class PostilHolder {
        public TextView nameView;
    }
}
