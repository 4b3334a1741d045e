/*
 * Shows company ratings in a RecyclerView, with the company name, a rating label and the rating
 * text for each row. onBindViewHolder turns the numeric rating code into a label. The
 * constructor's list is kept as the backing store, so replaceData and appendData change that list
 * in place and then refresh every row.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.RateListBean;

import java.util.ArrayList;
import java.util.List;

public class RateListAdpter extends RecyclerView.Adapter<RateListAdpter.RateViewHolder> {

    private LayoutInflater inflater;
    /**
     * The constructor overwrites this with the caller's list, which must not be null.
     */
    private List<RateListBean.ResultBean> items = new ArrayList<>();

    public RateListAdpter(Context context, List<RateListBean.ResultBean> items) {

        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {

        RateListBean.ResultBean bean = items.get(position);

        holder.companyName.setText(bean.getCompanyName());

        // Code 1 shows 好评 (positive), 2 shows 中评 (neutral) and 3 shows 差评 (negative). Any other
        // value sets no text, so the view keeps whatever it showed before.
        if (bean.getRate() == 1) {
            holder.rate.setText("好评");
        } else if (bean.getRate() == 2) {
            holder.rate.setText("中评");
        } else if (bean.getRate() == 3) {
            holder.rate.setText("差评");
        }


        holder.content.setText(bean.getContent());
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_rate_list, parent, false);

        return new RateViewHolder(view);
    }

    /**
     * Clears the list before copying, so only the given ratings remain, then redraws every row.
     */
    public void replaceData(List<RateListBean.ResultBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void appendData(List<RateListBean.ResultBean> list) {

        // Appending at index size puts the new ratings after the old ones. For example, 10 rows
        // plus 10 new ratings puts the new ones at positions 10 to 19.
        int size = items.size();
        items.addAll(size, list);
        notifyDataSetChanged();

    }

    class RateViewHolder extends RecyclerView.ViewHolder {

        TextView companyName;
        TextView rate;
        TextView content;

        public RateViewHolder(View view) {
            super(view);


            companyName = (TextView) view.findViewById(R.id.tv_company_name);
            rate = (TextView) view.findViewById(R.id.tv_rate);
            content = (TextView) view.findViewById(R.id.tv_content);

        }
    }


}
