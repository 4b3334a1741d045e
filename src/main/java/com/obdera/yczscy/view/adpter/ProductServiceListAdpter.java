/*
 * Shows a product's service records in a RecyclerView. Each row shows the service name, service
 * description, start time, end time and service price of the bean at that position. The price is
 * converted to text before display. The constructor keeps the caller's list as the backing store,
 * so replaceData and appendData change that list directly and then refresh all rows.
 */
package com.obdera.yczscy.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ProductServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品服务状况
 */

public class ProductServiceListAdpter extends RecyclerView.Adapter<ProductServiceListAdpter.ServiceViewHolder>{

    private LayoutInflater inflater;
    /**
     * The constructor replaces this with its argument, which must be non-null since getItemCount
     * calls size() on it.
     */
    private List<ProductServiceBean.ResultBean> items = new ArrayList<>();

    public ProductServiceListAdpter(Context context, List<ProductServiceBean.ResultBean> items) {

        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {

        ProductServiceBean.ResultBean bean = items.get(position);

        holder.serviceName.setText(bean.getServiceName());
        holder.serviceDescription.setText(bean.getServiceDescription());
        holder.startTime.setText(bean.getStartTimeStr());
        holder.overTime.setText(bean.getOverTimeStr());
        // The service price becomes a String through concatenation, so setText takes it as text
        // and not as a resource id when it is an int. For example, 120 is shown as "120".
        holder.servicePrice.setText(bean.getServicePrice()+"");
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_product_service_list, parent, false);

        return new ServiceViewHolder(view);
    }

    /**
     * Clears before copying so the adapter shows only the new items. The same list object stays in
     * place, so the caller's reference now holds the new contents too.
     */
    public void replaceData( List<ProductServiceBean.ResultBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void appendData( List<ProductServiceBean.ResultBean> list) {

        // Uses the current count as the insert index, so the new items go after the last row. For
        // example, 6 rows plus 3 new items gives the new items positions 6 to 8.
        int size = items.size() ;
        items.addAll(size,list);
        notifyDataSetChanged();

    }


    class ServiceViewHolder extends RecyclerView.ViewHolder{

        TextView serviceName;
        TextView startTime;
        TextView overTime;
        TextView serviceDescription;
        TextView servicePrice;

        /**
         * The lookups run once per inflated row, and later binds of a recycled row reuse these
         * fields.
         */
        public ServiceViewHolder(View view) {
            super(view);

            serviceName = (TextView) view.findViewById(R.id.tv_serviceName);
            startTime = (TextView) view.findViewById(R.id.tv_startTimeStr);
            overTime = (TextView) view.findViewById(R.id.tv_overTimeStr);
            serviceDescription = (TextView) view.findViewById(R.id.tv_serviceDescription);
            servicePrice = (TextView) view.findViewById(R.id.tv_servicePrice);

        }
    }

}
