/*
 * Shows warehouse records in a RecyclerView. Each row shows the description, the industry name,
 * the value from getMaxRefPriceThree, the sale count and the stock count of the bean at that
 * position. The three numbers are turned into text before display. The constructor's list is used
 * directly, so replaceData and appendData change it in place and then redraw all rows.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.StoreListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 命题仓库
 */

public class StoreListAdpter extends RecyclerView.Adapter<StoreListAdpter.StoreViewHolder> {

    private LayoutInflater inflater;
    /**
     * The constructor replaces this with its argument, which must be non-null because getItemCount
     * reads its size.
     */
    private List<StoreListBean.ResultBean> items = new ArrayList<>();

    public StoreListAdpter(Context context, List<StoreListBean.ResultBean> items) {

        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {

        StoreListBean.ResultBean bean = items.get(position);

        holder.description.setText(bean.getDescription());
        holder.industryName.setText(bean.getIndustryName());

        // Concatenating with "" makes a String, e.g. 300 becomes "300", so setText takes it as
        // text and not as a resource id when it is an int.
        holder.refPrice.setText(bean.getMaxRefPriceThree() + "");

        // Converted to text the same way as the price above.
        holder.saleNum.setText(bean.getSaleNum() + "");

        holder.stockNum.setText(bean.getStockNum() + "");
    }


    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_store_list, parent, false);

        return new StoreViewHolder(view);
    }

    public void replaceData(List<StoreListBean.ResultBean> list) {
        // Emptying first leaves exactly the new records, and an empty input leaves no rows.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void appendData(List<StoreListBean.ResultBean> list) {

        // Uses the current count as the insert index, so the new records follow the last existing
        // one, e.g. 5 rows plus 5 records gives positions 5 to 9.
        int size = items.size();
        items.addAll(size, list);
        notifyDataSetChanged();

    }


    class StoreViewHolder extends RecyclerView.ViewHolder {

        //描述
        TextView description;
        //标题
        TextView industryName;
        //3级列表价格
        TextView refPrice;
        //仓库存货量
        TextView stockNum;
        //销售量
        TextView saleNum;


        /**
         * Each id must exist in item_store_list, or the matching field stays null and binding that
         * row fails.
         */
        public StoreViewHolder(View view) {
            super(view);

            description = (TextView) view.findViewById(R.id.tv_description);

            industryName = (TextView) view.findViewById(R.id.tv_industry_name);

            refPrice = (TextView) view.findViewById(R.id.tv_ref_price);

            stockNum = (TextView) view.findViewById(R.id.tv_stock_num);

            saleNum = (TextView) view.findViewById(R.id.tv_sale_num);

        }
    }

}
