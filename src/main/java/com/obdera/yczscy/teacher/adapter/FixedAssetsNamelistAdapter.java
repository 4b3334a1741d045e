/*
 * Shows a numbered list for FixedAssetsBean.ResultBean records. It uses the shared
 * item_employee_info_namelist_view layout, and each row displays only its one-based position.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.FixedAssetsBean;

import java.util.List;

public class FixedAssetsNamelistAdapter extends BaseListAdapter<FixedAssetsBean.ResultBean> {

    public FixedAssetsNamelistAdapter(Context context, List<FixedAssetsBean.ResultBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, FixedAssetsBean.ResultBean model, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Position 0 shows "1", so the last of n rows shows n.
        h.idTv11.setText("" + (position + 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_employee_info_namelist_view;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.id_tv_11)
        TextView idTv11;

        ViewHolder(View view) {
            super(view);
            // ButterKnife assigns idTv11 through the generated
            // FixedAssetsNamelistAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
