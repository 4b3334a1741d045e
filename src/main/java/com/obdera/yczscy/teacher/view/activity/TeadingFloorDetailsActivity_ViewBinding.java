/*
 * Connects the activity's view fields to views found under source and sends clicks on the store
 * and trade rows to the activity's onViewClicked. The constructor does all the lookups and wiring,
 * and unbind undoes them. unbind may run only once per binding.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeadingFloorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private TeadingFloorDetailsActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners without searching the
   * layout again.
   */
  private View storeInfoView;
  private View tradeInfoView;

  public TeadingFloorDetailsActivity_ViewBinding(final TeadingFloorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or has the wrong view type; the quoted text names
    // the field in that error.
    target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.tvCoName = Utils.findRequiredViewAsType(source, R.id.tv_co_name, "field 'tvCoName'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRegistMoney = Utils.findRequiredViewAsType(source, R.id.tv_regist_money, "field 'tvRegistMoney'", TextView.class);
    target.tvRegistdate = Utils.findRequiredViewAsType(source, R.id.tv_registdate, "field 'tvRegistdate'", TextView.class);
    // One lookup serves both the rlStoreInfo field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_store_info, "field 'rlStoreInfo' and method 'onViewClicked'");
    target.rlStoreInfo = Utils.castView(view, R.id.rl_store_info, "field 'rlStoreInfo'", RelativeLayout.class);
    storeInfoView = view;
    // The debouncing listener filters out rapid repeat taps before it calls doClick, which passes
    // the view on to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trade_info, "field 'rlTradeInfo' and method 'onViewClicked'");
    target.rlTradeInfo = Utils.castView(view, R.id.rl_trade_info, "field 'rlTradeInfo'", RelativeLayout.class);
    tradeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeadingFloorDetailsActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassCode = null;
    target.tvCoName = null;
    target.tvAreaName = null;
    target.tvUserName = null;
    target.tvRegistMoney = null;
    target.tvRegistdate = null;
    target.rlStoreInfo = null;
    target.rlTradeInfo = null;

    // Removing the listeners stops the views from keeping references to the activity through these
    // anonymous listeners.
    storeInfoView.setOnClickListener(null);
    storeInfoView = null;
    tradeInfoView.setOnClickListener(null);
    tradeInfoView = null;
  }
}
