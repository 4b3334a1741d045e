/*
 * Row holder that finds child views by id and caches them in a SparseArray, so findViewById runs
 * at most once for each id that resolves. setImage and setText2 both go through that cache and
 * return the holder, so calls can be chained. The constructor is private, so instances come from
 * the static create factory, which the adapter calls in onCreateViewHolder.
 */
package com.obdera.cdelbaselib.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 *  RecyclerView  ViewHolder
 */

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {


    /**
     * Cache keyed by view id, with an initial capacity of 8.
     */
    private SparseArray<View> views;


    public static BaseRecyclerHolder create(Context context, View view) {
        return new BaseRecyclerHolder(context, view);
    }

    /**
     * context is not stored.
     */
    private BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        views = new SparseArray<>(8);
    }

    /**
     * The id must resolve to an ImageView; an id that is absent gives null and this call throws.
     */
    public BaseRecyclerHolder setImage(int id, int resId) {
        ImageView imageView = getView(id);
        imageView.setImageResource(resId);
        return this;
    }


    /**
     * The cast is unchecked, so the caller's target type must match the real view, or a
     * ClassCastException is thrown where the result is assigned. A missing id caches null, and
     * null reads as a miss, so the lookup is repeated on the next call.
     */
    public <T extends View> T getView(int resId) {
        View view = views.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        return (T) view;
    }

    /**
     * Same lookup and chaining as setImage, applied to a TextView.
     */
    public BaseRecyclerHolder setText2(int resId, String text) {
        TextView textView = getView(resId);
        textView.setText(text);
        return this;
    }
}
