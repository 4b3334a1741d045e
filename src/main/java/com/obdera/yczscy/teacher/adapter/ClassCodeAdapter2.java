/*
 * Binds a list of class entries to rows of a filter list, showing each entry's class code as plain
 * text. BaseListAdapter gets the row layout, the holder factory and the binding step from the
 * three overrides, and the holder keeps the row's single TextView.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ClassListBean;

import java.util.List;

/**
 * 功能：筛选中的班级编码列表
 */

public class ClassCodeAdapter2 extends BaseListAdapter<ClassListBean.FlatmanageclassListBean>{

    public ClassCodeAdapter2(Context context, List<ClassListBean.FlatmanageclassListBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ClassListBean.FlatmanageclassListBean bean, int i) {
        // The cast holds because createViewHolder in this adapter only ever builds this
        // ViewHolder.
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.textView.setText(bean.getClassCode());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trading_foor_select_class_code_list;
    }


    static class ViewHolder extends BaseViewHolder{
        TextView textView;
        ViewHolder(View root){
            super(root);
            textView=root.findViewById(R.id.tv_class_code);
        }
    }

}
