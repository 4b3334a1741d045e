/*
 * Binds TransactionManagementFragment's list and refresh layout by id in the constructor, and
 * nulls both in unbind. A missing or wrongly typed view throws IllegalStateException when binding,
 * and a second unbind throws the same exception.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TransactionManagementFragment_ViewBinding implements Unbinder {
  private TransactionManagementFragment target;

  @UiThread
  public TransactionManagementFragment_ViewBinding(TransactionManagementFragment target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call trips the guard above.
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
  }
}
