/*
 * Shows product promotions in a RecyclerView. Each row shows the promotion name, description,
 * start time, end time and price of the bean at its position, with the price converted to text.
 * Each view holder finds its five text views once when its row is inflated, and binding only fills
 * them in. The list passed to the constructor is the backing store, so replaceData and appendData
 * change it in place and then redraw every row.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ProductPromotionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品促销
 */

public class ProductPmotionListAdpter extends RecyclerView.Adapter<ProductPmotionListAdpter.PromotionViewHolder> {

    private LayoutInflater inflater;
    /**
     * Overwritten by the constructor's argument; it must not be null, because getItemCount and
     * binding read it directly.
     */
    private List<ProductPromotionBean.ResultBean> items = new ArrayList<>();

    public ProductPmotionListAdpter(Context context, List<ProductPromotionBean.ResultBean> items) {

        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {

        ProductPromotionBean.ResultBean bean = items.get(position);

        holder.name.setText(bean.getName());

        holder.description.setText(bean.getDescription());

        holder.startTime.setText(bean.getStartTimeStr());
        holder.overTime.setText(bean.getOverTimeStr());

        // Concatenating with "" turns the price into a String, e.g. an int 50 becomes "50".
        // Passing an int straight to setText would select the overload that treats it as a
        // resource id.
        holder.price.setText(bean.getPrice() + "");
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_product_pmotion_list, parent, false);

        return new PromotionViewHolder(view);
    }

    /**
     * 替换数据
     */
    public void replaceData(List<ProductPromotionBean.ResultBean> list) {

        // Emptying the list first leaves exactly the given items, and notifyDataSetChanged makes
        // the RecyclerView rebind every visible row.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 添加数据
     */

    public void appendData(List<ProductPromotionBean.ResultBean> list) {

        // Inserting at the current size is the same as appending. With 15 rows and 5 new items,
        // the new items occupy positions 15 to 19.
        int size = items.size();
        items.addAll(size, list);

        notifyDataSetChanged();

    }

    class PromotionViewHolder extends RecyclerView.ViewHolder {

        //活动名
        TextView name;

        //开始时间
        TextView startTime;
        //结束时间
        TextView overTime;

        //费用
        TextView price;

        //活动描述
        TextView description;

        /**
         * The ids looked up here must exist in item_product_pmotion_list, or the field stays null
         * and binding that row fails.
         */
        public PromotionViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.tv_name);
            startTime = (TextView) view.findViewById(R.id.tv_startTimeStr);
            overTime = (TextView) view.findViewById(R.id.tv_overTimeStr);
            price = (TextView) view.findViewById(R.id.tv_price);
            description = (TextView) view.findViewById(R.id.tv_description);

        }
    }
}
