/*
 * Shows status names as selectable chips and styles each one by its selection flag.
 * BaseListAdapter gets the layout, the holder factory and the binding from the overrides.
 * bindViewHolder sets the name, then chooses the selected or the default text colour and
 * background for every row.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.teacher.entity.TeaSelectStatusBean;

import java.util.List;

public class TeaSelectStatusAdapter extends BaseListAdapter<TeaSelectStatusBean>{

    public TeaSelectStatusAdapter(Context context, List<TeaSelectStatusBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, TeaSelectStatusBean bean, int i) {
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.textView.setText(bean.statusName);

        // Only the exact string "1" counts as selected, and the isEmpty check stops a null flag
        // from reaching equals. For example, "1" gives the _s colour and background, while null,
        // "" or "0" give the _d pair. Both branches set both properties, so a reused row never
        // keeps the previous item's style.
        if (!TextUtils.isEmpty(bean.isSelect)&&bean.isSelect.equals("1")){
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.tea_select_class_code_s));
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.tea_select_class_code_bg_s));
        }else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.tea_select_class_code_d));
            viewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.tea_select_class_code_bg_d));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tea_select_class_code_list;
    }


    static class ViewHolder extends BaseViewHolder{
        TextView textView;
        ViewHolder(View root){
            super(root);
            textView=root.findViewById(R.id.tv_class_code);
        }
    }

}
