/*
 * Lists civil-service items, showing each one's name, info text and creation time. The holder
 * finds its three text views once, and onBindViewHolder fills them from the entry at each
 * position. The inflater and items fields must be set before the list is displayed, because every
 * adapter callback uses them.
 */
package com.obdera.yczscy.view.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.CivilServiceBean;

import java.util.List;

public class CivilServiceListAdpter extends RecyclerView.Adapter<CivilServiceListAdpter.CivilServiceViewHolder> {


    private LayoutInflater inflater;
    private List<CivilServiceBean.ResultBean> items;

    @Override
    public CivilServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_civil_service_list, parent, false);
        return new CivilServiceViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CivilServiceViewHolder holder, int position) {

        CivilServiceBean.ResultBean bean = items.get(position);
        holder.mawoName.setText(bean.getMawoName());
        holder.mawoInfo.setText(bean.getMawoInfo());
        // Concatenating with an empty string turns whatever getTime() returns into text, so the
        // raw value appears without any date formatting. A null creation time throws
        // NullPointerException.
        holder.time.setText("" + bean.getCreateTime().getTime());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CivilServiceViewHolder extends RecyclerView.ViewHolder {

        TextView mawoName;
        TextView mawoInfo;
        TextView time;

        public CivilServiceViewHolder(View itemView) {
            super(itemView);
            mawoName = (TextView) itemView.findViewById(R.id.tv_mawo_name);
            mawoInfo = (TextView) itemView.findViewById(R.id.tv_mawo_info);
            time = (TextView) itemView.findViewById(R.id.tv_time);

        }

    }

}
