/*
 * Binds StudentMainFragment to its view: it stores the RecyclerView in the fragment and routes
 * clicks on the icon view to onViewClicked, then unbind drops the field and the listener.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class StudentMainFragment_ViewBinding implements Unbinder {
  private StudentMainFragment target;

  private View ivIconView;

  @UiThread
  public StudentMainFragment_ViewBinding(final StudentMainFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Only a click listener is bound for this view, so ivIconView is held here to remove it in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onViewClicked'");
    ivIconView = view;
    // The debouncing listener drops rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudentMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ivIconView.setOnClickListener(null);
    ivIconView = null;
  }
}
