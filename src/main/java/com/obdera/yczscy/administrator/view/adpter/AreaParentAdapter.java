/*
 * Shows a list of AdminInfo items in a RecyclerView as two row kinds. Enabled items become index
 * rows that show getUserName. All other items become content rows that show getAreaCode, with a
 * highlight background when isVisible is true. Content rows report taps with their adapter
 * position to the ItemClickListener. That listener is read only when a content holder is created,
 * so it must be set before rows are built.
 */
package com.obdera.yczscy.administrator.view.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.bean.AdminInfo;

import java.util.List;

/**
 * Description : 区域名的选择adapter
 */
public class AreaParentAdapter extends RecyclerView.Adapter {

    private List<AdminInfo> areas;

    private Context context;

    private ItemClickListener itemClickListener;

    public AreaParentAdapter(Context context,List<AdminInfo> areas){
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks an index row and 1 a content row. The same test drives both
        // onCreateViewHolder and onBindViewHolder, so casts there match the holder kind.
        return areas.get(position).isEnabled() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        if (viewType == 0) // 索引项
        {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View indexView = LayoutInflater.from(context).inflate(R.layout.item_area_parent_index,group,false);

            IndexViewHolder indexHolder = new IndexViewHolder(indexView);

            indexHolder.textView = (TextView) indexView.findViewById(R.id.tv_index);

            return indexHolder;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_area_parent_content,group,false);

        // The listener is copied into the holder here. Calling setItemClickListener later does not
        // reach holders already created.
        ContentViewHolder contentHolder = new ContentViewHolder(contentView,itemClickListener);

        contentHolder.textView = (TextView) contentView.findViewById(R.id.tv_name);

        return contentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 索引项
        if (getItemViewType(position) == 0){
            IndexViewHolder indexHolder = (IndexViewHolder) holder;
            indexHolder.textView.setText(areas.get(position).getUserName());
        }else{
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.textView.setText(areas.get(position).getAreaCode());
            // The background is set in both branches so a recycled holder never keeps the previous
            // item's highlight.
            if (areas.get(position).isVisible()){
                contentHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.tea_area_s));
            }else{
                contentHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }
    }


    private static class IndexViewHolder extends RecyclerView.ViewHolder{

        TextView textView;

        IndexViewHolder(View v) {
            super(v);
        }
    }

    private static class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;

        private ItemClickListener listener;

        ContentViewHolder(View v, ItemClickListener listener){
            super(v);
            this.listener = listener;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reports the item's current position rather than the one it had
            // when bound.
            listener.onItemClick(v,getAdapterPosition());
        }
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface ItemClickListener{
        void onItemClick(View view,int position);
    }
}
