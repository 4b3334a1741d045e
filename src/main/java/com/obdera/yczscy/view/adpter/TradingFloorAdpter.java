/*
 * Lists trading-floor companies in a RecyclerView, each row showing a class code, company name and
 * user name. Tapping a row opens a details screen that receives the whole bean. replaceData and
 * appendData both edit the one list the adapter holds and then redraw every row.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.TradingFloorCoInfoBean;
import com.obdera.yczscy.teacher.view.activity.TeadingFloorDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TradingFloorAdpter extends RecyclerView.Adapter<TradingFloorAdpter.TradingFloorViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Replaced by the caller's list in the constructor; later updates change that list in place,
     * so the caller sees them too.
     */
    private List<TradingFloorCoInfoBean.ResultBean> dataList = new ArrayList<>();

    public TradingFloorAdpter(Context context, List<TradingFloorCoInfoBean.ResultBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TradingFloorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trading_floor_list, parent, false);
        return new TradingFloorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TradingFloorViewHolder holder, int position) {
        // Captured by the click listener, which is set again on each bind so that a recycled row
        // opens the item it now shows.
        final TradingFloorCoInfoBean.ResultBean resultBean = dataList.get(position);

        holder.classCodeView.setText(resultBean.getClassCode());
        holder.coNameView.setText(resultBean.getCoName());
        holder.userNameView.setText(resultBean.getUserName());

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,TeadingFloorDetailsActivity.class);
                // The details screen gets the bean itself under the key resultBean, not an id.
                intent.putExtra("resultBean",resultBean);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The same list object is kept; only its contents change.
     */
    public void replaceData(List<TradingFloorCoInfoBean.ResultBean> data){
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //添加
    public void appendData(List<TradingFloorCoInfoBean.ResultBean> newList) {
        // Inserting at the current size appends: with 10 rows and 5 new ones, the new items take
        // positions 10 to 14. Every row is redrawn, not just the inserted range.
        int pos = dataList.size();
        dataList.addAll(pos,newList);
        notifyDataSetChanged();
    }

    /**
     * Views are looked up once here; itemLayout is the tap target.
     */
    class TradingFloorViewHolder extends RecyclerView.ViewHolder {
        TextView classCodeView;
        TextView coNameView;
        TextView userNameView;
        LinearLayout itemLayout;

        public TradingFloorViewHolder(View view) {
            super(view);
            classCodeView = view.findViewById(R.id.tv_class_code);
            coNameView = view.findViewById(R.id.tv_co_name);
            userNameView = view.findViewById(R.id.tv_user_name);
            itemLayout = view.findViewById(R.id.ll_item);
        }
    }
}
