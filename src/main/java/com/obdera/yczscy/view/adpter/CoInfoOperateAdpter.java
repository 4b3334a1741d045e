/*
 * Lists company records by class code, user name and ID-card value, the same fields as the
 * management list. A tap here opens the operate detail screen instead. The list given to the
 * constructor is held by reference, and replaceData and appendData mutate it before asking
 * RecyclerView to redraw all rows.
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
import com.obdera.yczscy.teacher.TeaCoInfoOperateDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CoInfoOperateAdpter extends RecyclerView.Adapter<CoInfoOperateAdpter.CoInfoOperateViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CoInfoManageBean.ResultBean> items = new ArrayList<>();

    public CoInfoOperateAdpter(Context context, List<CoInfoManageBean.ResultBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CoInfoOperateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_co_info_operate_list, parent, false);
        return new CoInfoOperateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CoInfoOperateViewHolder holder, int position) {

        final CoInfoManageBean.ResultBean item = items.get(position);
        holder.classCode.setText(item.getClassCode());
        holder.userName.setText(item.getUserName());
        // The empty-string prefix forces a String. A bare int would select setText(int), which
        // looks up a string resource by id, and a null reference would print as null.
        holder.idCard.setText("" + item.getIdCard());
        // Re-registered on each bind so a recycled row never opens the record of its earlier
        // position. The captured item is the final local above.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeaCoInfoOperateDetailsActivity.class);
                // The key "resultBean" is where the receiving activity finds the record. The
                // record must be Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("resultBean", item);
                context.startActivity(intent);

            }
        });

    }


    public void replaceData(List<CoInfoManageBean.ResultBean> infos) {
        // Keeps the same list object the adapter was built with and refreshes every row. Passing
        // an empty list empties the screen.
        items.clear();
        items.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendData(List<CoInfoManageBean.ResultBean> datas) {
        // size() as the insert index places the new records after the existing ones: 4 rows plus 3
        // new gives positions 4, 5 and 6.
        int startPosition = items.size();
        items.addAll(startPosition, datas);

        notifyDataSetChanged();

    }

    class CoInfoOperateViewHolder extends RecyclerView.ViewHolder {

        TextView classCode;
        TextView userName;
        TextView idCard;
        LinearLayout itemLayout;

        public CoInfoOperateViewHolder(View itemView) {
            super(itemView);
            classCode = (TextView) itemView.findViewById(R.id.tv_class_code);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            idCard = (TextView) itemView.findViewById(R.id.tv_user_id);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
