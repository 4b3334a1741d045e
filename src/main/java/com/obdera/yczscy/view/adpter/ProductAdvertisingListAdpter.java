/*
 * Shows placed advertisements in a RecyclerView. onCreateViewHolder inflates one row, and
 * AdvertisingViewHolder looks up its five text views once. onBindViewHolder then copies the
 * description, media title, start time, end time and type name of the bean at each position into
 * those views. The list passed to the constructor becomes the backing store, so replaceData and
 * appendData change that same list object and then make the RecyclerView redraw every row.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ProductAdvertisingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 投放的广告
 */

public class ProductAdvertisingListAdpter extends RecyclerView.Adapter<ProductAdvertisingListAdpter.AdvertisingViewHolder> {

    private LayoutInflater inflater;
    /**
     * The constructor overwrites this with its argument, which must not be null because
     * getItemCount calls size() on it.
     */
    private List<ProductAdvertisingBean.ResultBean> items = new ArrayList<>();

    public ProductAdvertisingListAdpter(Context context, List<ProductAdvertisingBean.ResultBean> items) {

        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(AdvertisingViewHolder holder, int position) {

        ProductAdvertisingBean.ResultBean bean = items.get(position);

        // Runs again each time a recycled row is reused, so each field is set on every bind and a
        // row never keeps text from its previous item.
        holder.description.setText(bean.getDescription());
        holder.mediaTitle.setText(bean.getMediaTitle());
        holder.startTime.setText(bean.getStartTimeStr());
        holder.overTime.setText(bean.getOverTimeStr());
        holder.typeName.setText(bean.getTypeName());

    }

    @Override
    public AdvertisingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_product_advertising_list, parent, false);

        return new AdvertisingViewHolder(view);
    }

    /**
     * Clearing first means the adapter afterwards shows exactly the given items. Without
     * notifyDataSetChanged the RecyclerView would keep drawing the old rows.
     */
    public void replaceData(List<ProductAdvertisingBean.ResultBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Inserting at index size places the new items after the last existing one. For example, 10
     * rows plus 5 new ones puts the new items at positions 10 to 14.
     */
    public void appendData(List<ProductAdvertisingBean.ResultBean> list) {

        int size = items.size();
        items.addAll(size, list);
        notifyDataSetChanged();

    }

    class AdvertisingViewHolder extends RecyclerView.ViewHolder {

        TextView typeName;
        TextView mediaTitle;
        TextView startTime;
        TextView overTime;
        TextView description;


        public AdvertisingViewHolder(View view) {
            super(view);

            description = (TextView) view.findViewById(R.id.tv_description);
            mediaTitle = (TextView) view.findViewById(R.id.tv_mediaTitle);
            typeName = (TextView) view.findViewById(R.id.tv_typeName);
            startTime = (TextView) view.findViewById(R.id.tv_startTimeStr);
            overTime = (TextView) view.findViewById(R.id.tv_overTimeStr);

        }

    }

}
