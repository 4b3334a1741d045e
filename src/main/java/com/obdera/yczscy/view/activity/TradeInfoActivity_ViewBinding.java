/*
 * Fills TradeInfoActivity's view fields from a root view and wires the two header rows' clicks to
 * onViewClicked, then undoes all of this in unbind(). The constructor looks up each id and fails
 * if a view is missing or has the wrong type. It keeps its own references to the two clickable
 * rows so that unbind() can detach their listeners after the activity's fields are cleared.
 * unbind() can run once; a second call throws.
 */
package com.obdera.yczscy.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TradeInfoActivity_ViewBinding implements Unbinder {
  private TradeInfoActivity target;

  /**
   * Kept apart from the target's fields so that unbind() can still remove the listener after those
   * fields have been nulled.
   */
  private View viewRlComList;

  private View viewRlOrderList;

  public TradeInfoActivity_ViewBinding(final TradeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvComList = Utils.findRequiredViewAsType(source, R.id.tv_com_list, "field 'tvComList'", TextView.class);
    target.tvOrderList = Utils.findRequiredViewAsType(source, R.id.tv_order_list, "field 'tvOrderList'", TextView.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    target.viewComList = Utils.findRequiredView(source, R.id.view_com_list, "field 'viewComList'");
    // One lookup serves both the field and the click listener; the description names both, so an
    // error for a missing id points at each use.
    view = Utils.findRequiredView(source, R.id.rl_com_list, "field 'rlComList' and method 'onViewClicked'");
    target.rlComList = Utils.castView(view, R.id.rl_com_list, "field 'rlComList'", RelativeLayout.class);
    viewRlComList = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewOrderList = Utils.findRequiredView(source, R.id.view_order_list, "field 'viewOrderList'");
    view = Utils.findRequiredView(source, R.id.rl_order_list, "field 'rlOrderList' and method 'onViewClicked'");
    target.rlOrderList = Utils.castView(view, R.id.rl_order_list, "field 'rlOrderList'", RelativeLayout.class);
    viewRlOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TradeInfoActivity target = this.target;
    // Nulling the target first makes a second unbind() fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComList = null;
    target.tvOrderList = null;
    target.vpFragment = null;
    target.viewComList = null;
    target.rlComList = null;
    target.viewOrderList = null;
    target.rlOrderList = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so the rows
    // no longer reference it.
    viewRlComList.setOnClickListener(null);
    viewRlComList = null;
    viewRlOrderList.setOnClickListener(null);
    viewRlOrderList = null;
  }
}
