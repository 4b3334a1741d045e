/*
 * Shows orders in a RecyclerView with code, product, price, quantity, total, creation time, a
 * status label, and whether the order was a sale or a purchase. Status codes arrive as strings and
 * are mapped to fixed Chinese labels. The sale or purchase label comes from comparing the order's
 * seller company with its company id. The list is set at construction and then edited in place by
 * replaceData and appendData.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class TransactionManagementAdpter extends RecyclerView.Adapter<TransactionManagementAdpter.TransactionViewHolder>{
    private LayoutInflater inflater;
    private List<OrderListBean.ResultBean> dataList = new ArrayList<>();

    public TransactionManagementAdpter(Context context, List<OrderListBean.ResultBean> dataList) {
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_transaction_management_list,parent,false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        OrderListBean.ResultBean resultBean = dataList.get(position);

        holder.orderCodeView.setText(resultBean.getOrderCode());
        holder.productNameView.setText(resultBean.getProductIName());
        // Numeric fields get an empty-string prefix so setText receives text rather than a
        // possible resource id.
        holder.priceView.setText(""+resultBean.getPrice());
        holder.wareCountsView.setText(""+resultBean.getWareCounts());
        holder.totalView.setText(""+resultBean.getTotal());
        // The total is shown in two places in the row layout.
        holder.total1View.setText(""+resultBean.getTotal());
        holder.creatTimeView.setText(resultBean.getCreatTimeStr());
        // Codes 1 to 5 map to awaiting payment, awaiting shipment, awaiting receipt, completed and
        // cancelled; any other code sets no text in this call.
        if (resultBean.getOrderStatus().equals("1")){
            holder.orderStatusView.setText("等待付款");
        }else if (resultBean.getOrderStatus().equals("2")){
            holder.orderStatusView.setText("等待发货");
        }else if (resultBean.getOrderStatus().equals("3")){
            holder.orderStatusView.setText("等待收货");
        }else if (resultBean.getOrderStatus().equals("4")){
            holder.orderStatusView.setText("订单完成");
        }else  if (resultBean.getOrderStatus().equals("5")) {
            holder.orderStatusView.setText("订单取消");
        }

        // When the order's seller company equals the row's coID the order counts as a sale,
        // otherwise as a purchase; e.g. seller 7 and coID 7 show 卖出.
        if (resultBean.getSellerCompanyID() == resultBean.getCoID()) {
            holder.typeNameView.setText("卖出");
        }else{
            holder.typeNameView.setText("买进");
        }
    }

    /**
     * Clears and refills the held list object, then redraws all rows.
     */
    public void replaceData(List<OrderListBean.ResultBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //添加
    public void appendData(List<OrderListBean.ResultBean> newList) {
        // Inserting at the current size appends to the end: with 15 rows and 10 new ones, the new
        // items take positions 15 to 24, and all rows redraw.
        int pos = dataList.size();
        dataList.addAll(pos, newList);
        notifyDataSetChanged();
    }

    /**
     * Caches the nine text views of one row, looked up once when the row is inflated.
     */
    class TransactionViewHolder extends RecyclerView.ViewHolder{
        TextView orderCodeView;
        TextView productNameView;
        TextView priceView;
        TextView wareCountsView;
        TextView totalView;
        TextView total1View;
        TextView creatTimeView;
        TextView orderStatusView;
        TextView typeNameView;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            orderCodeView=itemView.findViewById(R.id.tv_orderCode);
            productNameView=itemView.findViewById(R.id.tv_productIName);
            priceView=itemView.findViewById(R.id.tv_price);
            wareCountsView=itemView.findViewById(R.id.tv_wareCounts);
            totalView=itemView.findViewById(R.id.tv_total);
            total1View=itemView.findViewById(R.id.tv_total1);
            creatTimeView=itemView.findViewById(R.id.tv_creatTimeStr);
            orderStatusView=itemView.findViewById(R.id.tv_orderStatus);
            typeNameView=itemView.findViewById(R.id.tv_typeName);
        }
    }
}
