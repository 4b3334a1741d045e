/*
 * Lists fixed assets with name, label, row number and price. The holder finds its four text views
 * once, and each bind copies the entry at that position into them. The inflater and items fields
 * need values before the RecyclerView asks for rows, since every callback dereferences them.
 */
package com.obdera.yczscy.view.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.FixedAssetsBean;

import java.util.List;

public class FixedAssetsListAdpter extends RecyclerView.Adapter<FixedAssetsListAdpter.FixedAssetsViewHolder> {

    private LayoutInflater inflater;
    private List<FixedAssetsBean.ResultBean> items;


    @Override
    public FixedAssetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fixed_assets_list, parent, false);
        return new FixedAssetsViewHolder(view);
    }


    @Override
    public void onBindViewHolder(FixedAssetsViewHolder holder, int position) {

        FixedAssetsBean.ResultBean bean = items.get(position);
        holder.asseName.setText(bean.getAsseName());
        holder.asseLable.setText(bean.getAsseLable());
        // Row number and price are turned into text with an empty-string prefix. This keeps
        // numeric values away from setText(int), which expects a string resource id, and a null
        // reference would show as null.
        holder.rowNum.setText("" + bean.getRowNum());
        holder.assePrice.setText("" + bean.getAssePrice());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class FixedAssetsViewHolder extends RecyclerView.ViewHolder {

        TextView asseName;
        TextView asseLable;
        TextView rowNum;
        TextView assePrice;

        public FixedAssetsViewHolder(View itemView) {
            super(itemView);
            asseName = (TextView) itemView.findViewById(R.id.tv_asse_name);
            asseLable = (TextView) itemView.findViewById(R.id.tv_asse_lable);
            rowNum = (TextView) itemView.findViewById(R.id.tv_row_num);
            assePrice = (TextView) itemView.findViewById(R.id.tv_asse_price);

        }

    }

}
