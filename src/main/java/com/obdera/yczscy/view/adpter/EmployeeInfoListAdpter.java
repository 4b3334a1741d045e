/*
 * Lists employees with name, department, post and salary, one ResultBean per row. The holder
 * caches five text views, and onBindViewHolder fills four of them and attaches a click listener to
 * the resume view. The inflater and items fields must be set before the list is displayed, because
 * all three adapter callbacks use them.
 */
package com.obdera.yczscy.view.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.EmployeeInfoBean;

import java.util.List;

public class EmployeeInfoListAdpter extends RecyclerView.Adapter<EmployeeInfoListAdpter.EmployeeInfoViewHolder> {


    private LayoutInflater inflater;
    private List<EmployeeInfoBean.ResultBean> items;

    @Override
    public EmployeeInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_employee_info_list, parent, false);
        return new EmployeeInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmployeeInfoViewHolder holder, int position) {

        EmployeeInfoBean.ResultBean bean = items.get(position);
        holder.userName.setText(bean.getUserName());
        holder.deptName.setText(bean.getDeptName());
        holder.deptPostName.setText(bean.getDeptPostName());
        // The "" prefix turns the salary into a String. If the getter returns a number, passing it
        // directly to setText would choose the int overload and treat it as a resource id.
        holder.salary.setText("" + bean.getSalary());
        holder.resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class EmployeeInfoViewHolder extends RecyclerView.ViewHolder {

        TextView deptName;
        TextView deptPostName;
        TextView userName;
        TextView salary;
        TextView resume;

        public EmployeeInfoViewHolder(View itemView) {
            super(itemView);
            deptName = (TextView) itemView.findViewById(R.id.tv_dept_name);
            deptPostName = (TextView) itemView.findViewById(R.id.tv_dept_post_name);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            salary = (TextView) itemView.findViewById(R.id.tv_salary);
            resume = (TextView) itemView.findViewById(R.id.tv_resume);
        }

    }

}
