/*
 * Lists CorporateCultureBean.ResultBean records in the item_corporate_culture_list layout.
 * BaseListAdapter inflates each row and keeps the holder built here. bindViewHolder copies the
 * company name, culture name, culture info and formatted create time into four cached text views.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.CorporateCultureBean;

import java.util.ArrayList;
import java.util.List;

public class CorporateCultureAdapter extends BaseListAdapter<CorporateCultureBean.ResultBean> {

    public CorporateCultureAdapter(Context context, List<CorporateCultureBean.ResultBean> list) {
        super(context, list);
        new ArrayList<>();
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new CorporateCultureViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, CorporateCultureBean.ResultBean model, int position) {

        // Every field is rewritten on each bind, so recycled rows never show stale text from an
        // earlier record.
        CorporateCultureViewHolder h = (CorporateCultureViewHolder) holder;
        h.coName.setText(model.getCoName());
        h.cultureName.setText(model.getCultureName());
        h.cultureInfo.setText(model.getCultureInfo());
        h.time.setText(model.getCreateTimeStr());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_corporate_culture_list;
    }

    static class CorporateCultureViewHolder extends BaseViewHolder {
        TextView cultureName;
        TextView cultureInfo;
        TextView time;
        TextView coName;

        /**
         * The four views are found once per inflated row, and the layout has to provide each id.
         */
        CorporateCultureViewHolder(View view) {
            super(view);
            cultureName = (TextView) view.findViewById(R.id.tv_culture_name);
            cultureInfo = (TextView) view.findViewById(R.id.tv_culture_info);
            time = (TextView) view.findViewById(R.id.tv_time);
            coName = (TextView) view.findViewById(R.id.tv_co_name);
        }
    }

}
