/*
 * Shows a list of SWOT reports, each with its title, creation time, description and evaluation.
 * Each row has an evaluate action that opens SwotEvaluateActivity with the report id, evaluation
 * and title. It also has a preview action that opens TeaTestStatisticsWebActivity on a report page
 * addressed by that id. The constructor's context is used both to inflate rows and to start these
 * screens. Within the class, replaceData is the only method that changes the list, and it works on
 * the caller's list in place.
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
import com.obdera.yczscy.entity.ProductSwotListBean;
import com.obdera.yczscy.teacher.view.activity.SwotEvaluateActivity;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * SWOT表
 */

public class ProductSwotListAdpter extends RecyclerView.Adapter<ProductSwotListAdpter.SwotViewHolder> {

    /**
     * Used by the click listeners to create their Intents and to call startActivity.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<ProductSwotListBean.ResultBean> items = new ArrayList<>();

    public ProductSwotListAdpter(Context context, List<ProductSwotListBean.ResultBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SwotViewHolder holder, int position) {

        // Declared final so the two anonymous listeners can capture the bean of the row being
        // bound.
        final ProductSwotListBean.ResultBean bean = items.get(position);

        // The concatenation always gives a String, so a null title appears as the word null.
        holder.title.setText(bean.getTitle()+"");

        holder.createTime.setText(bean.getCreateTimeStr());

        holder.description.setText(bean.getDescription());

        holder.evaluation.setText(bean.getEvaluation());

        // Reassigned on every bind, so a recycled row never keeps a listener that points at its
        // previous report.
        holder.evaluateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SwotEvaluateActivity.class);

                // The id is passed as a String, e.g. 17 becomes "17", so the evaluate screen must
                // read it as a String extra.
                intent.putExtra("swotReportID",bean.getSwotReportID()+"");
                intent.putExtra("evaluation",bean.getEvaluation());
                intent.putExtra("title",bean.getTitle());
                context.startActivity(intent);

            }
        });


        holder.previewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, TeaTestStatisticsWebActivity.class);
                // The report id is appended as the final query value of the page address, e.g. id
                // 17 makes the address end in swotReportID=17. The web screen opens with a fixed
                // title.
                intent.putExtra("url", "http://manage.example/jmlop/loginApp/view.do?op=viewSwot&swotReportID=" + bean.getSwotReportID());
                intent.putExtra("title", "SWOT分析报告");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public SwotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_swot_list, parent, false);
        return new SwotViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void replaceData(List<ProductSwotListBean.ResultBean> list) {
        // Replaces the contents in place and redraws every row; with an empty input the list shows
        // no rows.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    class SwotViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView description;

        TextView createTime;

        TextView evaluation;
        //评价
        TextView evaluateButton;
        //预览
        TextView previewButton;

        /**
         * The two action views are TextViews; their click handling is attached in
         * onBindViewHolder, not here.
         */
        public SwotViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.tv_title);

            description = (TextView) view.findViewById(R.id.tv_description);

            createTime = (TextView) view.findViewById(R.id.tv_create_time_str);

            evaluation = (TextView) view.findViewById(R.id.tv_evaluation);

            evaluateButton = (TextView) view.findViewById(R.id.tv_evaluate);

            previewButton = (TextView) view.findViewById(R.id.tv_preview);

        }
    }
}
