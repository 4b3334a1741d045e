/*
 * Shows business-plan entries as rows with company name, leader name and class code, and opens a
 * detail screen for the tapped entry. The constructor stores the caller's list by reference.
 * Because of that, replaceData and appendData change that same list object and then ask
 * RecyclerView to rebind every row.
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
import com.obdera.yczscy.entity.BusiplanTeacherBean;
import com.obdera.yczscy.teacher.view.activity.BusinessPlanDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class BusinessPlanAdpter extends RecyclerView.Adapter<BusinessPlanAdpter.BusinessPlanViewHolder> {

    private List<BusiplanTeacherBean.CobusiplanListBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * The context supplies the inflater and is kept so that a row click can start the detail
     * activity. Starting an activity without FLAG_ACTIVITY_NEW_TASK relies on this being an
     * Activity context.
     */
    public BusinessPlanAdpter(Context context, List<BusiplanTeacherBean.CobusiplanListBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BusinessPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_business_plan_list, parent, false);
        return new BusinessPlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BusinessPlanViewHolder holder, int position) {

        // Declared final so the anonymous click listener below can capture the exact entry bound
        // to this row.
        final BusiplanTeacherBean.CobusiplanListBean item = items.get(position);
        holder.coName.setText(item.getCoName());
        holder.leaderName.setText(item.getLeaderName());
        holder.classCode.setText(item.getClassCode());

        // Each bind installs a fresh listener, which replaces the one left by the row's previous
        // entry, so a recycled row opens the entry it now shows.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, BusinessPlanDetailsActivity.class);
                // The whole entry travels in the Intent under the key "resultBean". putExtra with
                // an object compiles only for Serializable or Parcelable types, and the receiving
                // screen has to read that same key.
                intent.putExtra("resultBean", item);
                context.startActivity(intent);

            }
        });


    }

    /**
     * Clearing and refilling keeps the adapter on the list instance it was built with, so other
     * holders of that reference see the new contents. An empty infos leaves the list empty.
     */
    public void replaceData(List<BusiplanTeacherBean.CobusiplanListBean> infos) {
        items.clear();
        items.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendData(List<BusiplanTeacherBean.CobusiplanListBean> datas) {
        // Inserting at the current size appends: with 10 rows and 5 new entries, the new ones take
        // positions 10 to 14. notifyDataSetChanged then redraws all rows, not just the added
        // range.
        int startPosition = items.size();
        items.addAll(startPosition, datas);
        notifyDataSetChanged();
    }

    class BusinessPlanViewHolder extends RecyclerView.ViewHolder {

        TextView coName;
        TextView leaderName;
        TextView classCode;
        LinearLayout itemLayout;

        public BusinessPlanViewHolder(View itemView) {
            super(itemView);
            coName = (TextView) itemView.findViewById(R.id.tv_co_name);
            leaderName = (TextView) itemView.findViewById(R.id.tv_leader_name);
            classCode = (TextView) itemView.findViewById(R.id.tv_class_code);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }

    }

}
