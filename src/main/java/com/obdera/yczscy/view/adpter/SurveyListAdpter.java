/*
 * Binds survey summaries to a RecyclerView and gives each row two actions. One opens the
 * evaluation screen with the survey's id and current evaluation; the other opens a web screen
 * showing a page for that survey. Each click listener captures the bean bound at that moment, and
 * a recycled holder gets new listeners on every bind.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.SurveyListBean;
import com.obdera.yczscy.teacher.view.activity.SurveyEvaluateActivity;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;

import java.util.ArrayList;
import java.util.List;

public class SurveyListAdpter extends RecyclerView.Adapter<SurveyListAdpter.SurveyViewHolder> {
    /**
     * The constructor replaces this with the caller's list, and replaceData clears and refills
     * that same list object in place.
     */
    private List<SurveyListBean.ResultBean> dataList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public SurveyListAdpter(Context context, List<SurveyListBean.ResultBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {
        // Final so the click listeners below can capture it.
        final SurveyListBean.ResultBean resultBean = dataList.get(position);

        // The empty-string prefix turns the title into its string form before it is set.
        holder.titleView.setText("" + resultBean.getTitle());
        holder.createTimeView.setText(resultBean.getCreateTimeStr());
        holder.descriptionView.setText(resultBean.getDescription());
        holder.evaluationView.setText(resultBean.getEvaluation());

        holder.evaluateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SurveyEvaluateActivity.class);
                // The id is sent as a String extra, e.g. 42 becomes "42", so the receiving screen
                // reads it as a string.
                intent.putExtra("busMarketQuestionID", "" + resultBean.getBusMarketQuestionID());
                intent.putExtra("evaluation", resultBean.getEvaluation() );
                context.startActivity(intent);
            }
        });

        holder.previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeaTestStatisticsWebActivity.class);
                // The survey id is appended as the last query parameter of the page address.
                intent.putExtra("url","http://manage.example/jmlop/"
                        + "loginApp/view.do?op=viewPaper&busMarketQuestionID="
                        + resultBean.getBusMarketQuestionID());
                // Title shown by the web screen.
                intent.putExtra("title", "市场调查问卷");
                context.startActivity(intent);

            }
        });
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params come from the parent
        // and the RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_survey_list, parent, false);
        return new SurveyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Clears and refills the held list instead of replacing the reference, then redraws all rows.
     */
    public void replaceData(List<SurveyListBean.ResultBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Looks up the six views once per holder.
     */
    class SurveyViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descriptionView;
        TextView createTimeView;
        TextView evaluationView;
        TextView evaluateView;
        TextView previewView;

        public SurveyViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            descriptionView = view.findViewById(R.id.tv_description);
            createTimeView = view.findViewById(R.id.tv_create_time_str);
            evaluationView = view.findViewById(R.id.tv_evaluation);
            evaluateView = view.findViewById(R.id.tv_evaluate);
            previewView = view.findViewById(R.id.tv_preview);
        }
    }
}
