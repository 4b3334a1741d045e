/*
 * Renders a questionnaire as a list, each row a title plus a RadioGroup rebuilt on every bind from
 * the question's options. The checked option comes from the question's stored answer. The group's
 * listener writes the chosen option's id back into that answer, so the question objects keep the
 * user's choices across scrolling and row reuse.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.QuestionBean;

import java.util.List;

public class QuestionListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Questions are read and their answer fields written; setData swaps the whole list and
     * redraws.
     */
    private List<QuestionBean.Question> questions;

    public QuestionListAdapter(Context context, List<QuestionBean.Question> list) {
        this.context = context;
        this.questions = list;
    }

    /**
     * 设置数据
     */
    public void setData(List<QuestionBean.Question> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuestionHolder holder;
        // Captured by the listener below so that a selection updates the question this row shows
        // now.
        final QuestionBean.Question question = questions.get(position);
        if (convertView == null) {
            holder = new QuestionHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question, null);
            holder.optionGroup = (RadioGroup) convertView.findViewById(R.id.radiogroup);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (QuestionHolder) convertView.getTag();
        }
        // E.g. key 3 and title Price show as 3、Price.
        holder.titleView.setText(question.questionKey+"、"+question.questionTitle);
        // A recycled row still holds the buttons of its previous question. Without this, the
        // options would pile up. Its listener and checked id still belong to the previous question:
        // drop both first, or adding a preselected button writes into that question.
        holder.optionGroup.setOnCheckedChangeListener(null);
        holder.optionGroup.clearCheck();
        holder.optionGroup.removeAllViews();

        QuestionBean.Question.Option option;
        for (int i = 0; i < question.optionList.size(); i++) {
            option = question.optionList.get(i);
            // Margins are in pixels: 16 on the left and 20 on the right.
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            param.setMargins(16, 0, 20, 0);
            RadioButton radioButton = new RadioButton(context);
            radioButton.setGravity(Gravity.CENTER_VERTICAL);
            // Ids run from 0 to n-1 within each group; they repeat across rows, but each listener
            // reads only its own group.
            radioButton.setId(i);
            radioButton.setText(option.questionTitle);
            radioButton.setTextColor(context.getResources().getColor(R.color.color_common_text66));
            // setTextSize(16) is in scaled pixels, while the padding below is in plain pixels.
            radioButton.setTextSize(16);
            int padding = 16;
            radioButton.setButtonDrawable(R.drawable.stu_question_btn_selector);
            radioButton.setPadding(padding, padding, padding, padding);
            // The option whose id equals the stored answer is added checked; when none match, the
            // group starts with nothing checked.
            if (question.answer == option.optionID) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            holder.optionGroup.addView(radioButton, param);
        }
        // Attached last, so only user taps reach it, not the rebuild above.
        holder.optionGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               // button ids are the option indexes
               question.answer=question.optionList.get(checkedId).optionID;
            }

        });
        return convertView;
    }

    class QuestionHolder {
        RadioGroup optionGroup;
        TextView titleView;
    }
}
