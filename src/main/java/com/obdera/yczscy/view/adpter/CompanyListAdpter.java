/*
 * Lists company records by class code, user name and company name, and opens a detail screen when
 * a row is tapped. Rows whose status is 2 and whose write-off status is 1 are shown in a highlight
 * colour and bold type. The constructor keeps the caller's list, and appendData adds to that list
 * and rebinds every row.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.CompanyListBean;
import com.obdera.yczscy.teacher.CompanyLogoutDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyListAdpter extends RecyclerView.Adapter<CompanyListAdpter.CompanyViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CompanyListBean.ResultBean> items = new ArrayList<>();

    public CompanyListAdpter(Context context, List<CompanyListBean.ResultBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_company_list, parent, false);
        return new CompanyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, int position) {

        final CompanyListBean.ResultBean item = items.get(position);
        holder.classCode.setText(item.getClassCode());
        holder.userName.setText(item.getUserName());
        holder.coName.setText(item.getCoName());

        // Only the combination of status 2 and write-off status 1 selects the highlight colour and
        // bold type. For example, status 2 with write-off status 0, or status 1 with write-off
        // status 1, falls to the else branch.
        if (item.getStatus()==2&&item.getWriteOffStatus()==1){
            holder.classCode.setTextColor(context.getResources().getColor(R.color.tea_company_s));
            holder.userName.setTextColor(context.getResources().getColor(R.color.tea_company_s));
            holder.coName.setTextColor(context.getResources().getColor(R.color.tea_company_s));
            holder.classCode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.userName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.coName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }else {
            holder.classCode.setTextColor(context.getResources().getColor(R.color.color_common_text66));
            holder.userName.setTextColor(context.getResources().getColor(R.color.color_common_text66));
            holder.coName.setTextColor(context.getResources().getColor(R.color.color_common_text66));
            holder.classCode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.userName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.coName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }

        // Set again on every bind so the listener always carries the record now shown in this row.
        // The final item is what the anonymous class captures.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CompanyLogoutDetailsActivity.class);
                // The record is stored under "resultBean" and must be Serializable or Parcelable.
                // The detail activity reads it by that key.
                intent.putExtra("resultBean", item);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendData(List<CompanyListBean.ResultBean> datas) {
        // Inserting at the current size appends: with 20 rows and 10 new records, the new ones
        // occupy positions 20 to 29. The whole list is then redrawn.
        int startPosition = items.size();
        items.addAll(startPosition, datas);

        notifyDataSetChanged();

    }

    class CompanyViewHolder extends RecyclerView.ViewHolder {

        TextView classCode;
        TextView userName;
        TextView coName;
        LinearLayout itemLayout;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            classCode = (TextView) itemView.findViewById(R.id.tv_class_code);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            coName = (TextView) itemView.findViewById(R.id.tv_co_name);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
