/*
 * Lists EmployeeInfoBean.ResultBean records as plain names in the shared
 * item_employee_info_namelist_view layout. Unlike the other namelist adapters here, each row shows
 * the record's userName instead of its position.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.EmployeeInfoBean;

import java.util.List;

public class EmployeeInfoNamelistAdapter extends BaseListAdapter<EmployeeInfoBean.ResultBean> {

    public EmployeeInfoNamelistAdapter(Context context, List<EmployeeInfoBean.ResultBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmployeeInfoBean.ResultBean model, int position) {
        ViewHolder h = (ViewHolder) holder;
        // The name comes from the record, so row order follows the list passed to the constructor.
        h.idTv11.setText(model.getUserName());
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
            // EmployeeInfoNamelistAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
