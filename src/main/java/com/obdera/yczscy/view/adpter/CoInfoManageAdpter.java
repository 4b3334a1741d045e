/*
 * Lists company records by class code, user name and ID-card value, and opens a management detail
 * screen for a tapped row. The constructor keeps the caller's list itself. replaceData and
 * appendData edit that list in place and then rebind every row.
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
import com.obdera.yczscy.entity.CoInfoManageBean;
import com.obdera.yczscy.teacher.TeaCompanyManageDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CoInfoManageAdpter extends RecyclerView.Adapter<CoInfoManageAdpter.CoInfoManageViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CoInfoManageBean.ResultBean> items = new ArrayList<>();

    public CoInfoManageAdpter(Context context, List<CoInfoManageBean.ResultBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public CoInfoManageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_co_info_mange_list, parent, false);
        return new CoInfoManageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CoInfoManageViewHolder holder, int position) {

        final CoInfoManageBean.ResultBean item = items.get(position);
        holder.classCode.setText(item.getClassCode());
        holder.userName.setText(item.getUserName());
        // Prefixing "" yields a String whatever the getter's type. If the getter returns an int,
        // passing it straight to setText would pick the overload that treats the number as a
        // string resource id. A null reference would appear as the text null.
        holder.idCard.setText("" + item.getIdCard());
        // A new listener is set on every bind, so a recycled row opens the record it currently
        // shows. item is final so the listener can capture it.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeaCompanyManageDetailsActivity.class);
                // The record is passed whole under "resultBean", which requires it to be
                // Serializable or Parcelable. The detail screen has to read the same key.
                intent.putExtra("resultBean", item);
                context.startActivity(intent);

            }
        });

    }


    public void replaceData(List<CoInfoManageBean.ResultBean> infos) {
        // Clear-then-addAll keeps the original list instance, so any outside reference to that
        // list sees the replaced contents as well.
        items.clear();
        items.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendData(List<CoInfoManageBean.ResultBean> datas) {
        // Adding at index size() is an append: 3 existing rows plus 2 new records gives the new
        // ones positions 3 and 4. notifyDataSetChanged rebinds every row afterwards.
        int startPosition = items.size();
        items.addAll(startPosition, datas);

        notifyDataSetChanged();

    }

    class CoInfoManageViewHolder extends RecyclerView.ViewHolder {

        TextView classCode;
        TextView userName;
        TextView idCard;
        LinearLayout itemLayout;

        public CoInfoManageViewHolder(View itemView) {
            super(itemView);
            classCode = (TextView) itemView.findViewById(R.id.tv_class_code);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            idCard = (TextView) itemView.findViewById(R.id.tv_user_id);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
