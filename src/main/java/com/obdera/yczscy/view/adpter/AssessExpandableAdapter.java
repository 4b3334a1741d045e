/*
 * Shows assessment items as an expandable list, one group per title and one editable score row per
 * item under it, and writes each edited score back into the item bean it displays. Each child row
 * binds a bean, and its plus and minus buttons change the score only by setting the EditText text.
 * A TextWatcher on that EditText parses the text, enforces the bean's minimum and maximum, and
 * stores the result. The watcher is kept in the EditText tag so that rebinding a recycled row can
 * remove it before the new item's text is set.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.BusPlanAssessBean;

import java.util.List;

public class AssessExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Groups in display order; each group's own list supplies its child rows. setData replaces
     * this list as a whole.
     */
    private List<BusPlanAssessBean.ListBeanX> dataList;

    public AssessExpandableAdapter(Context context, List<BusPlanAssessBean.ListBeanX> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the child position, so they repeat across groups.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AssessChildHolder assessChildHolder;

        // A fresh row is inflated and its views looked up once; the holder kept in the tag lets
        // later binds skip findViewById.
        if (convertView == null) {
            assessChildHolder = new AssessChildHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_assess_child, null);
            assessChildHolder.assessmentNameView = convertView.findViewById(R.id.tv_assessment_name_item_child);
            assessChildHolder.scoreEdit = convertView.findViewById(R.id.et_score);
            assessChildHolder.addButton = convertView.findViewById(R.id.iv_add);
            assessChildHolder.reduceButton = convertView.findViewById(R.id.iv_reduce);
            assessChildHolder.hintView = convertView.findViewById(R.id.tv_hint);
            convertView.setTag(assessChildHolder);
        }else{
            assessChildHolder=(AssessChildHolder)convertView.getTag();
        }
        // The listeners and the watcher below capture this bean, so they act on the item this row
        // shows now.
        final BusPlanAssessBean.ListBeanX.ListBean bean = dataList.get(groupPosition).getList().get(childPosition);
        assessChildHolder.assessmentNameView.setText(bean.getAssessmentName());

        final AssessChildHolder holder = assessChildHolder;
        // The button only changes the text; the watcher attached further down sees that change and
        // stores the new score in the bean. At 19 with a maximum of 20 a tap writes 20; at 20 it
        // does nothing.
        assessChildHolder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getScore() < bean.getMaxScore()) {
                    holder.scoreEdit.setText("" + (bean.getScore() + 1));
                }
            }
        });

        // Works like the add button but is bounded by the minimum: at 5 with a minimum of 5 a tap
        // does nothing.
        assessChildHolder.reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getScore() > bean.getMinScore()) {
                    holder.scoreEdit.setText("" + (bean.getScore() - 1));
                }
            }
        });

        // a recycled row still carries the watcher of its previous item
        if (holder.scoreEdit.getTag() instanceof TextWatcher) {
            holder.scoreEdit.removeTextChangedListener((TextWatcher) holder.scoreEdit.getTag());
        }

        // No watcher is attached at this point, so filling in the stored score does not write back
        // into the bean. A zero or negative score is shown as 0 while the bean keeps its value;
        // both branches mark the item as scored.
        if (bean.getScore() > 0) {
            holder.scoreEdit.setText("" + bean.getScore());
            bean.setIsScore(true);
        } else {
            holder.scoreEdit.setText("" + 0);
            bean.setIsScore(true);
        }

        // Shows the allowed range, e.g. (5-20).
        holder.hintView.setText("("+bean.getMinScore()+"-"+bean.getMaxScore()+")");

        // Runs on each edit of this row's text and is the only place here where the bean's score
        // changes.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start >= 0) {
                    try{
                        int score=Integer.parseInt(s.toString());
                        // Clearing the field fires this same watcher again with empty text, which
                        // stores 0; the outer call then also finds s empty and stores 0.
                        if (score>bean.getMaxScore()){
                            holder.scoreEdit.setText("");
                            Toast.makeText(context, "分数不能超过" + bean.getMaxScore() + "分", Toast.LENGTH_LONG).show();
                            s = "";
                        }else if (score<bean.getMinScore() && (score<0 || score>bean.getMaxScore()/10)){
                            // The check runs on every keystroke, so a value that more digits could
                            // still bring into range is kept. With a range of 5 to 20, 1 of 12 stays.
                            holder.scoreEdit.setText("");
                            // With a range of 5 to 20 the cut-off is 20/10 = 2 in integer
                            // division, so a typed 3 is cleared at once, as any longer number
                            // starting with 3 exceeds 20.
                            Toast.makeText(context, "分数不能低于" + bean.getMinScore() + "分", Toast.LENGTH_LONG).show();
                            s = "";
                        }
                    }catch (NumberFormatException e){
                        Log.e("ontextchanged","=="+e.toString());
                    }

                    // s is reassigned to an empty string after a rejection, so this branch also
                    // covers input that was just cleared.
                    if (s == null || s.length() == 0) {
                        bean.setScore(0);
                        bean.setIsScore(true);

                        Log.e("onTextChanged:", "" + bean.getScore());
                    } else {
                        bean.setScore(Integer.parseInt(s.toString()));
                        bean.setIsScore(true);

                        Log.e("onTextChanged:", "" + bean.getScore());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Added only after the text was set above, and stored in the tag so the next bind of this
        // recycled row can remove it.
        assessChildHolder.scoreEdit.addTextChangedListener(watcher);
        assessChildHolder.scoreEdit.setTag(watcher);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Group rows keep no holder, so the title view is looked up on every bind.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_assess_group, null);
        }
        TextView assessmentTitleView = convertView.findViewById(R.id.tv_assessment_title_item_group);
        assessmentTitleView.setText(dataList.get(groupPosition).getAssessmentTitle());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces the group list and redraws; rows already on screen rebind to the new beans.
     */
    public void setData(List<BusPlanAssessBean.ListBeanX> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Caches a child row's views and is attached to the row as its tag.
     */
    class AssessChildHolder {
        TextView assessmentNameView;
        EditText scoreEdit;
        ImageView addButton;
        ImageView reduceButton;
        TextView hintView;
    }
}
