/*
 * A ListView adapter that shows each class's classCode in a row, with a selector icon only on the
 * row at selectedIndex. The caller sets the index with setSelectedIndex and then notifies the
 * adapter to redraw. Keeping the default of -1 shows no icon on any row.
 */
package com.obdera.yczscy.administrator.view.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.AdminClassListInitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 查询班级adapter
 */
public class ClassCodeAdapter extends BaseAdapter {

    private Context context;

    private List<AdminClassListInitBean.ClassBean> classes = new ArrayList<>();

    // 当前班级点击索引
    private int selectedIndex = -1;

    public ClassCodeAdapter(Context context,List<AdminClassListInitBean.ClassBean> classList){
        this.context = context;
        // Keeps the caller's list object itself, so positions here match indexes into the caller's
        // list.
        classes = classList;
        LayoutInflater.from(this.context);
    }

    public void setSelectedIndex(int index){
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, since the classes carry no stable numeric id here.
        return position;
    }

    class ViewHolder{
        TextView nameText;

        ImageView selectorIcon;
    }

    @Override
    public View getView(int position, View conView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Inflates and looks up the child views only for a new row. The holder is stored in the
        // tag so recycled rows skip findViewById.
        if (conView == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_set_user_classcode,null);
            viewHolder.nameText = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.selectorIcon = (ImageView) view.findViewById(R.id.iv_selector);
            view.setTag(viewHolder);
        }else{
            view = conView;
            viewHolder = (ViewHolder) view.getTag();
        }

        AdminClassListInitBean.ClassBean classBean = classes.get(position);
        viewHolder.nameText.setText(classBean.classCode);

        if (selectedIndex == position){
            viewHolder.selectorIcon.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the icon's space, so the text does not shift when the selection
            // moves.
            viewHolder.selectorIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
