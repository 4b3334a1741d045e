/*
 * Binds industry entries to rows of a filter list, showing each entry's business sort name. It
 * reuses the class code row layout and its tv_class_code view, so these rows look like the class
 * code list. BaseListAdapter gets the layout, the holder factory and the binding from the
 * overrides.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.IndustryListBean;

import java.util.List;

/**
 * 功能：筛选中的行业列表
 */

public class IndustryAdapter extends BaseListAdapter<IndustryListBean.ResultBean>{

    public IndustryAdapter(Context context, List<IndustryListBean.ResultBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, IndustryListBean.ResultBean bean, int i) {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.textView.setText(bean.getBusinessSortName());
    }

    @Override
    public int getLayoutId() {
        // Same layout as the class code filter adapter.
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
