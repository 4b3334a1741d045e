/*
 * Lists products in a RecyclerView, showing each product's name, industry name and industry type
 * name. Tapping a row opens ProductInfoActivity and hands it the bean for that row. The context
 * given to the constructor is used both to get the inflater and to start that screen. The caller's
 * list is used directly as the backing store, so replaceData and appendData change it in place
 * before redrawing all rows.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ProductInformationListBean;
import com.obdera.yczscy.view.activity.ProductInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品信息列表
 */

public class ProductInformationListAdpter extends RecyclerView.Adapter<ProductInformationListAdpter.InformationViewHolder> {

    private LayoutInflater inflater;
    private List<ProductInformationListBean.ResultBean> items = new ArrayList<>();
    /**
     * Kept because the click listener needs it to build the Intent and call startActivity.
     */
    private Context context;

    public ProductInformationListAdpter(Context context, List<ProductInformationListBean.ResultBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(InformationViewHolder holder, int position) {

        // Declared final so the anonymous click listener below can capture it; each listener keeps
        // the bean of the position it was bound for.
        final ProductInformationListBean.ResultBean bean = items.get(position);

        holder.name.setText(bean.getName());

        holder.industryName.setText(bean.getIndustryName());

        holder.industryTypeName.setText(bean.getIndustryTypeName());

        // A new listener is set on every bind and replaces the one from the row's earlier use, so
        // a recycled row opens the item it currently shows.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductInfoActivity.class);
                // The whole bean goes as an extra under the key resultBean. The putExtra overloads
                // accept an object like this only if it is Serializable or Parcelable.
                intent.putExtra("resultBean", bean);

                context.startActivity(intent);

            }
        });
    }

    @Override
    public InformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_product_information_list, parent, false);

        return new InformationViewHolder(view);
    }

    /**
     * 替换数据
     */
    public void replaceData(List<ProductInformationListBean.ResultBean> list) {

        // Clearing before adding means the list ends up holding only the given items, and an empty
        // list leaves no rows.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 添加数据
     */

    public void appendData(List<ProductInformationListBean.ResultBean> list) {

        int size = items.size();
        // Adding at index size appends to the end. For example, 8 existing rows plus 4 new items
        // puts the new items at positions 8 to 11.
        items.addAll(size, list);
        notifyDataSetChanged();

    }

    class InformationViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView industryName;
        TextView industryTypeName;

        LinearLayout itemLayout;

        public InformationViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.tv_name);
            industryName = (TextView) view.findViewById(R.id.tv_industry_name);
            industryTypeName = (TextView) view.findViewById(R.id.tv_industry_type_name);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item);

        }
    }
}
