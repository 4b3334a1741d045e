/*
 * Shows a list of STP reports, each with its title, creation time, description and evaluation.
 * Each row has two actions: the evaluate action opens StpEvaluateActivity with the report id,
 * title and evaluation, and the preview action opens TeaTestStatisticsWebActivity on a report page
 * built from the same id. The context from the constructor is used to inflate rows and to start
 * both screens. Within the class, replaceData is the only method that changes the list, and it
 * changes the caller's list in place.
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
import com.obdera.yczscy.entity.ProductStpListBean;
import com.obdera.yczscy.teacher.view.activity.StpEvaluateActivity;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * STP表
 */

public class ProductStpListAdpter extends RecyclerView.Adapter<ProductStpListAdpter.StpViewHolder> {

    /**
     * Needed by both click listeners to build their Intents and start the next screen.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<ProductStpListBean.ResultBean> items = new ArrayList<>();

    public ProductStpListAdpter(Context context, List<ProductStpListBean.ResultBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(StpViewHolder holder, int position) {

        // Declared final so both anonymous listeners can capture the bean of the position being
        // bound.
        final ProductStpListBean.ResultBean bean = items.get(position);

        // Concatenating with "" always yields a String, so a null title is shown as the word null
        // and not as an empty field.
        holder.title.setText(bean.getTitle()+"");

        holder.createTime.setText(bean.getCreateTimeStr());

        holder.description.setText(bean.getDescription());

        holder.evaluation.setText(bean.getEvaluation());

        // Both listeners are set again on every bind, replacing those left from the row's earlier
        // item, so each click acts on the report the row currently shows.
        holder.evaluateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context,StpEvaluateActivity.class);
                // The report id is sent as a String, e.g. 42 becomes "42", so the receiving screen
                // has to read it as a String extra.
                intent.putExtra("stpReportID",bean.getStpReportID()+"");
                intent.putExtra("title",bean.getTitle());
                intent.putExtra("evaluation",bean.getEvaluation());

                context.startActivity(intent);

            }
        });


        holder.previewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, TeaTestStatisticsWebActivity.class);
                // The report id is appended as the last query value of the page address, e.g. id
                // 42 makes the address end in stpReportID=42. The page opens in the web screen
                // under a fixed title.
                intent.putExtra("url", "http://manage.example/jmlop/loginApp/view.do?op=viewStp&stpReportID=" + bean.getStpReportID());
                intent.putExtra("title", "STP分析报告");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public StpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_product_stp_list, parent, false);
        return new StpViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 替换数据
     */
    public void replaceData(List<ProductStpListBean.ResultBean> list) {
        // Clears the list first so the adapter shows only the new reports, then redraws every row.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    class StpViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        TextView description;

        TextView createTime;

        TextView evaluation;

        //评价
        TextView evaluateButton;

        //预览
        TextView previewButton;

        /**
         * Both buttons are plain TextViews found in the row layout; the click listeners are
         * attached to them in onBindViewHolder.
         */
        public StpViewHolder(View view) {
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
