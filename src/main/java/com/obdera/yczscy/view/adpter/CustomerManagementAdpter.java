/*
 * Lists customer companies with their name, type, level, contact user, employee count and follow
 * role. The constructor stores the caller's list by reference. replaceData and appendData change
 * that list in place and refresh every row.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.CustomerManagementBean;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagementAdpter extends RecyclerView.Adapter<CustomerManagementAdpter.CustomerManagementViewHolder> {

    private List<CustomerManagementBean.ResultBean> items = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * The context is not stored; it is only needed to obtain the inflater, since this adapter
     * starts no activities.
     */
    public CustomerManagementAdpter(Context context, List<CustomerManagementBean.ResultBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CustomerManagementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_customer_management_list, parent, false);
        return new CustomerManagementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerManagementViewHolder holder, int position) {

        CustomerManagementBean.ResultBean bean = items.get(position);

        holder.coName.setText(bean.getCoName());
        holder.typeName.setText(bean.getTypeName());
        // Level and employee count are prefixed with "" so setText receives a String. An int
        // argument would instead be looked up as a string resource id.
        holder.coLevel.setText("" + bean.getCoLevel());
        holder.userName.setText(bean.getUserName());
        holder.employeeNum.setText("" + bean.getEmployeeNum());
        // A follow type of 1 shows the seller-role text (以卖家身份关注). Every other value, including 0
        // or 2, shows the buyer-role text, and both branches overwrite any text left by recycling.
        if (bean.getFollowType() == 1) {
            holder.followType.setText("以卖家身份关注");
        } else {
            holder.followType.setText(" 以买家身份关注");
        }
    }


    /**
     * Refills the same list instance and redraws. An empty infos leaves no rows.
     */
    public void replaceData(List<CustomerManagementBean.ResultBean> infos) {
        items.clear();
        items.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendData(List<CustomerManagementBean.ResultBean> datas) {
        // Appending at index size(): 8 rows plus 2 new records puts the new ones at positions 8
        // and 9, then all rows rebind.
        int startPosition = items.size();
        items.addAll(startPosition, datas);
        notifyDataSetChanged();
    }

    class CustomerManagementViewHolder extends RecyclerView.ViewHolder {

        TextView coName;
        TextView typeName;
        TextView coLevel;
        TextView employeeNum;
        TextView userName;
        TextView followType;

        public CustomerManagementViewHolder(View itemView) {
            super(itemView);
            coName = (TextView) itemView.findViewById(R.id.tv_co_name);
            typeName = (TextView) itemView.findViewById(R.id.tv_typeName);
            coLevel = (TextView) itemView.findViewById(R.id.tv_coLevel);
            employeeNum = (TextView) itemView.findViewById(R.id.tv_employeeNum);
            userName = (TextView) itemView.findViewById(R.id.tv_userName);
            followType = (TextView) itemView.findViewById(R.id.tv_followType);
        }

    }

}
