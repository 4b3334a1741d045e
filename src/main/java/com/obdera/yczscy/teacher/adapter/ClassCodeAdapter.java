/*
 * Renders class codes as selectable chips. Each ClassListInitBean.ClassBean row shows its
 * classCode, and its isSelect flag picks between a selected and a default pair of text colour and
 * background drawable.
 */
package com.obdera.yczscy.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ClassListInitBean;

import java.util.List;

public class ClassCodeAdapter extends BaseListAdapter<ClassListInitBean.ClassBean> {

    public ClassCodeAdapter(Context context, List<ClassListInitBean.ClassBean> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ClassCodeViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ClassListInitBean.ClassBean model, int position) {

        ClassCodeViewHolder h = (ClassCodeViewHolder) holder;
        h.classCodeText.setText(model.classCode);
        // Only the exact string "1" counts as selected; null, empty or any other value gets the
        // default style. Both branches set colour and background, so a recycled row never keeps
        // the previous record's highlight.
        if (!TextUtils.isEmpty(model.isSelect) && model.isSelect.equals("1")) {
            h.classCodeText.setTextColor(context.getResources().getColor(R.color.tea_select_class_code_s));
            h.classCodeText.setBackground(context.getResources().getDrawable(R.drawable.tea_select_class_code_bg_s));
        } else {
            h.classCodeText.setTextColor(context.getResources().getColor(R.color.tea_select_class_code_d));
            h.classCodeText.setBackground(context.getResources().getDrawable(R.drawable.tea_select_class_code_bg_d));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tea_select_class_code_list;
    }

    static class ClassCodeViewHolder extends BaseViewHolder {
        TextView classCodeText;

        ClassCodeViewHolder(View view) {
            super(view);

            // The single text view is looked up once per inflated row and reused on every later
            // bind.
            classCodeText = (TextView) view.findViewById(R.id.tv_class_code);
        }
    }
}
