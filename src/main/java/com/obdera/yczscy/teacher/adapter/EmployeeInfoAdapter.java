/*
 * Lists EmployeeInfoBean.ResultBean records, showing department name, post name and salary in the
 * item_employ_info_content_view layout. Each row is also clickable: a tap opens
 * EmployeeResumeActivity and passes the record's userID as a string extra.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.EmployeeInfoBean;
import com.obdera.yczscy.teacher.view.activity.EmployeeResumeActivity;

import java.util.List;

public class EmployeeInfoAdapter extends BaseListAdapter<EmployeeInfoBean.ResultBean> {

    public EmployeeInfoAdapter(Context context, List<EmployeeInfoBean.ResultBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new EmployeeInfoViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final EmployeeInfoBean.ResultBean model, int position) {
        EmployeeInfoViewHolder h = (EmployeeInfoViewHolder) holder;
        h.deptName.setText(model.getDeptName());
        h.deptPostName.setText(model.getDeptPostName());
        // The salary is turned into text by string concatenation, whatever its numeric type.
        h.salary.setText(model.getSalary() + "");
        // A new listener is set on every bind and captures this bind's model. It replaces the
        // listener from the row's previous record, so a recycled row opens the right user.
        h.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EmployeeResumeActivity.class);
                // userID is sent as a String under the key "userID", so the receiving screen reads
                // it as a string extra.
                intent.putExtra("userID", model.getUserID() + "");
                // Starting the activity from this context needs no new-task flag, because
                // BaseListAdapter's constructor casts the context to an Activity.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_employ_info_content_view;
    }

    static class EmployeeInfoViewHolder extends BaseViewHolder {
        TextView deptName;
        TextView deptPostName;
        TextView salary;
        RelativeLayout rlItem;

        EmployeeInfoViewHolder(View view) {
            super(view);
            deptName = (TextView) view.findViewById(R.id.tv_dept_name);
            deptPostName = (TextView) view.findViewById(R.id.tv_dept_post_name);
            salary = (TextView) view.findViewById(R.id.tv_salary);
            rlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
        }
    }

}
