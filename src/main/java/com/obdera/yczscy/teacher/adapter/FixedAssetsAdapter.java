/*
 * Lists FixedAssetsBean.ResultBean records in the item_fixed_assets_list layout. BaseListAdapter
 * inflates each row and keeps the holder built here. bindViewHolder copies company name, asset
 * name, asset label, row number and price into five cached text views.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.FixedAssetsBean;

import java.util.ArrayList;
import java.util.List;

public class FixedAssetsAdapter extends BaseListAdapter<FixedAssetsBean.ResultBean> {

    public FixedAssetsAdapter(Context context, List<FixedAssetsBean.ResultBean> list) {
        super(context, list);
        new ArrayList<>();
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new FixedAssetsViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, FixedAssetsBean.ResultBean model, int position) {

        FixedAssetsViewHolder h = (FixedAssetsViewHolder) holder;
        h.coName.setText(model.getCoName());
        h.asseName.setText(model.getAsseName());
        h.asseLable.setText(model.getAsseLable());
        // The row number is read from the record, not derived from the list position. Both it and
        // the price become text by string concatenation.
        h.rowNum.setText(model.getRowNum() + "");
        h.assePrice.setText(model.getAssePrice() + "");

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fixed_assets_list;
    }

    static class FixedAssetsViewHolder extends BaseViewHolder {
        TextView asseName;
        TextView asseLable;
        TextView rowNum;
        TextView assePrice;
        TextView coName;

        /**
         * The five views are found once per inflated row, so the layout must supply every id.
         */
        FixedAssetsViewHolder(View view) {
            super(view);
            asseName = (TextView) view.findViewById(R.id.tv_asse_name);
            asseLable = (TextView) view.findViewById(R.id.tv_asse_lable);
            rowNum = (TextView) view.findViewById(R.id.tv_row_num);
            assePrice = (TextView) view.findViewById(R.id.tv_asse_price);
            coName = (TextView) view.findViewById(R.id.tv_co_name);
        }
    }

}
