/*
 * Shows a product's operating channels in a RecyclerView. Each row, built from one inflated
 * layout, holds the channel name, customer groups, price, description and marketing channel id of
 * the bean at that position. The price and the id are turned into text before display. The
 * constructor's list is kept by reference, so replaceData and appendData change that list in place
 * and then refresh every row.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ProductChanneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品运营渠道
 */

public class ProductChanneListAdpter extends RecyclerView.Adapter<ProductChanneListAdpter.ChannelViewHolder> {

    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list, which must be non-null because
     * getItemCount reads its size.
     */
    private List<ProductChanneBean.ResultBean> items = new ArrayList<>();

    public ProductChanneListAdpter(Context context, List<ProductChanneBean.ResultBean> items) {

        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {

      ProductChanneBean.ResultBean bean =  items.get(position);

        holder.name.setText(bean.getName());
        holder.customerGroups.setText(bean.getCustomerGroups());
        // Concatenating with "" makes a String, so setText(CharSequence) is chosen. If the value
        // is an int, passing it directly would pick setText(int), which reads it as a string
        // resource id.
        holder.price.setText(bean.getPrice()+"");
        holder.description.setText(bean.getDescription());
        // Converted to text the same way as the price, e.g. an id of 7 is shown as "7".
        holder.channelId.setText(bean.getMarketingChannelId()+"");

    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_product_channe_list, parent, false);

        return new ChannelViewHolder(view);
    }

    /**
     * Empties the list before copying in the new items, so duplicates from the previous load
     * cannot remain.
     */
    public void replaceData(List<ProductChanneBean.ResultBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    /**
     * Adds the new items after the existing ones. With 20 rows and 10 new items, the new items
     * take positions 20 to 29. The whole list is then redrawn, not just the new range.
     */
    public void appendData(List<ProductChanneBean.ResultBean> list) {

        int size = items.size();
        items.addAll(size, list);
        notifyDataSetChanged();

    }


    class ChannelViewHolder extends RecyclerView.ViewHolder{

        TextView name;

        //顾客群体
        TextView customerGroups;

        TextView price;

        TextView description;

        TextView channelId;

        public ChannelViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.tv_name);
            customerGroups = (TextView) view.findViewById(R.id.tv_customerGroups);
            price = (TextView) view.findViewById(R.id.tv_price);
            description = (TextView) view.findViewById(R.id.tv_description);
            channelId = (TextView) view.findViewById(R.id.tv_channel_id);
        }
    }
}
