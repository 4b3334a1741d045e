/*
 * Lists CivilServiceBean.ResultBean records in the item_civil_service_list layout. BaseListAdapter
 * inflates each row and keeps the holder built here. bindViewHolder copies the company name, the
 * mawoName and mawoInfo values and the formatted create time into four cached text views.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.CivilServiceBean;

import java.util.ArrayList;
import java.util.List;

public class CivilServiceAdapter extends BaseListAdapter<CivilServiceBean.ResultBean> {

    public CivilServiceAdapter(Context context, List<CivilServiceBean.ResultBean> list) {
        super(context, list);
        new ArrayList<>();
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new CivilServiceViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, CivilServiceBean.ResultBean model, int position) {

        // All four fields are rewritten on every bind, so a recycled row does not keep text from
        // its previous record.
        CivilServiceViewHolder h = (CivilServiceViewHolder) holder;
        h.coName.setText(model.getCoName());
        h.mawoName.setText(model.getMawoName());
        h.mawoInfo.setText(model.getMawoInfo());
        h.time.setText(model.getCreateTimeStr());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_civil_service_list;
    }

    static class CivilServiceViewHolder extends BaseViewHolder {
        TextView mawoName;
        TextView mawoInfo;
        TextView time;
        TextView coName;

        /**
         * Views are looked up once per inflated row, so the layout needs all four ids for binding
         * to work.
         */
        CivilServiceViewHolder(View view) {
            super(view);
            mawoName = (TextView) view.findViewById(R.id.tv_mawo_name);
            mawoInfo = (TextView) view.findViewById(R.id.tv_mawo_info);
            time = (TextView) view.findViewById(R.id.tv_time);
            coName = (TextView) view.findViewById(R.id.tv_co_name);
        }
    }

}
