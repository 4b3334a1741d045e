/*
 * Shows a read-only list of trade orders in a RecyclerView, one row per order with buyer, creation
 * time, order code and item count. The data list is set at construction and then changed in place.
 * replaceData swaps all rows, and appendData adds new items at the end.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.TradingListBean;

import java.util.ArrayList;
import java.util.List;

public class TradingListAdpter extends RecyclerView.Adapter<TradingListAdpter.TradingListViewHolder> {
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's list, which the update methods then change
     * directly.
     */
    private List<TradingListBean.ResultBean> dataList = new ArrayList<>();

    public TradingListAdpter(Context context, List<TradingListBean.ResultBean> dataList) {
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TradingListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trading_list, parent, false);
        return new TradingListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TradingListViewHolder holder, int position) {
        final TradingListBean.ResultBean resultBean = dataList.get(position);
        holder.buyerCompanyNameView.setText(resultBean.getBuyerCommpanyName());
        holder.creatTimeView.setText(resultBean.getCreatTimeStr());
        // Order code and item count get an empty-string prefix so they are set as text; if a value
        // were an int, setText(int) would treat it as a string resource id.
        holder.orderCodeView.setText("" + resultBean.getOrderCode());
        holder.wareCountsView.setText("" + resultBean.getWareCounts());
    }

    public void replaceData(List<TradingListBean.ResultBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //添加
    public void appendData(List<TradingListBean.ResultBean> newList) {
        // Appends after the last row: with 20 rows, new items start at position 20, and all rows
        // are then rebound.
        int pos = dataList.size();
        dataList.addAll(pos, newList);
        notifyDataSetChanged();
    }

    /**
     * Holds the four text views, looked up once per inflated row.
     */
    class TradingListViewHolder extends RecyclerView.ViewHolder {
        TextView orderCodeView;
        TextView buyerCompanyNameView;
        TextView wareCountsView;
        TextView creatTimeView;

        public TradingListViewHolder(View view) {
            super(view);
            orderCodeView = view.findViewById(R.id.tv_order_code);
            buyerCompanyNameView = view.findViewById(R.id.tv_buyer_commpany_name);
            wareCountsView = view.findViewById(R.id.tv_ware_counts);
            creatTimeView = view.findViewById(R.id.tv_creat_time_str);
        }
    }
}
