/*
 * Lists corporate-culture entries, showing a name, a description and a creation time for each. The
 * holder looks up its three text views once, and each bind copies one entry into them. The
 * inflater and items fields need values before the RecyclerView requests rows, since every
 * callback dereferences them.
 */
package com.obdera.yczscy.view.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.CorporateCultureBean;

import java.util.List;

public class CorporateCultureListAdpter extends RecyclerView.Adapter<CorporateCultureListAdpter.CorporateCultureViewHolder> {

    private LayoutInflater inflater;
    private List<CorporateCultureBean.ResultBean> items;


    @Override
    public CorporateCultureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_corporate_culture_list, parent, false);

        return new CorporateCultureViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CorporateCultureViewHolder holder, int position) {

        CorporateCultureBean.ResultBean bean = items.get(position);
        holder.cultureName.setText(bean.getCultureName());
        holder.cultureInfo.setText(bean.getCultureInfo());
        // The empty-string concatenation converts the result of getTime() into text, so the raw
        // value is displayed without formatting. A null creation time throws NullPointerException.
        holder.time.setText("" + bean.getCreateTime().getTime());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class CorporateCultureViewHolder extends RecyclerView.ViewHolder {

        TextView cultureName;
        TextView cultureInfo;
        TextView time;

        public CorporateCultureViewHolder(View itemView) {
            super(itemView);
            cultureName = (TextView) itemView.findViewById(R.id.tv_culture_name);
            cultureInfo = (TextView) itemView.findViewById(R.id.tv_culture_info);
            time = (TextView) itemView.findViewById(R.id.tv_time);

        }

    }

}
