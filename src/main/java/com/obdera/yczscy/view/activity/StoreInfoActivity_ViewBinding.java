/*
 * Binds StoreInfoActivity's fields to views in its layout and routes clicks on the three tab
 * wrappers to onViewClicked. The constructor finds each view and assigns the activity's field. For
 * the wrappers, it also keeps its own reference and installs a click listener. unbind nulls the
 * activity's fields and removes those listeners through the kept references.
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

public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's rlStoreList field has
   * been cleared.
   */
  private View storeListView;

  private View rateListView;

  private View tradingListView;

  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvStoreList = Utils.findRequiredViewAsType(source, R.id.tv_store_list, "field 'tvStoreList'", TextView.class);
    target.tvRateList = Utils.findRequiredViewAsType(source, R.id.tv_rate_list, "field 'tvRateList'", TextView.class);
    target.tvTradingList = Utils.findRequiredViewAsType(source, R.id.tv_trading_list, "field 'tvTradingList'", TextView.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    // findRequiredView without a type is used for plain View fields, so no class check applies.
    target.viewStoreList = Utils.findRequiredView(source, R.id.view_store_list, "field 'viewStoreList'");
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is a RelativeLayout and throws otherwise.
    view = Utils.findRequiredView(source, R.id.rl_store_list, "field 'rlStoreList' and method 'onViewClicked'");
    target.rlStoreList = Utils.castView(view, R.id.rl_store_list, "field 'rlStoreList'", RelativeLayout.class);
    storeListView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked, then ignores further
    // debounced clicks until its re-enable post runs on the main thread, so a fast double tap
    // fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewRateList = Utils.findRequiredView(source, R.id.view_rate_list, "field 'viewRateList'");
    view = Utils.findRequiredView(source, R.id.rl_rate_list, "field 'rlRateList' and method 'onViewClicked'");
    target.rlRateList = Utils.castView(view, R.id.rl_rate_list, "field 'rlRateList'", RelativeLayout.class);
    rateListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTradingList = Utils.findRequiredView(source, R.id.view_trading_list, "field 'viewTradingList'");
    view = Utils.findRequiredView(source, R.id.rl_trading_list, "field 'rlTradingList' and method 'onViewClicked'");
    target.rlTradingList = Utils.castView(view, R.id.rl_trading_list, "field 'rlTradingList'", RelativeLayout.class);
    tradingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInfoActivity target = this.target;
    // Throws on a second call; a binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreList = null;
    target.tvRateList = null;
    target.tvTradingList = null;
    target.vpFragment = null;
    target.viewStoreList = null;
    target.rlStoreList = null;
    target.viewRateList = null;
    target.rlRateList = null;
    target.viewTradingList = null;
    target.rlTradingList = null;

    // Removing the listeners drops the anonymous callbacks' captured reference to the activity.
    storeListView.setOnClickListener(null);
    storeListView = null;
    rateListView.setOnClickListener(null);
    rateListView = null;
    tradingListView.setOnClickListener(null);
    tradingListView = null;
  }
}
