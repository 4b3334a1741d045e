/*
 * ButterKnife binder for MarketingPlanningActivity. The constructor finds the tab texts, the
 * pager, the underline views and the four tab rows in the source view and assigns them to the
 * activity's fields. It gives each row a click listener that forwards to onViewClicked. unbind
 * clears those fields and detaches the four listeners through the views kept in private fields.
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

public class MarketingPlanningActivity_ViewBinding implements Unbinder {
  private MarketingPlanningActivity target;

  /**
   * These four fields hold the clickable rows so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View channelListView;

  private View promotionListView;

  private View advertisingListView;

  private View serviceListView;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public MarketingPlanningActivity_ViewBinding(final MarketingPlanningActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so every bound view
    // is non-null once the constructor returns.
    target.tvProductChannelList = Utils.findRequiredViewAsType(source, R.id.tv_product_channel_list, "field 'tvProductChannelList'", TextView.class);
    target.tvProductPromotionList = Utils.findRequiredViewAsType(source, R.id.tv_product_promotion_list, "field 'tvProductPromotionList'", TextView.class);
    target.tvProductAdvertisingList = Utils.findRequiredViewAsType(source, R.id.tv_product_advertising_list, "field 'tvProductAdvertisingList'", TextView.class);
    target.tvProductServiceList = Utils.findRequiredViewAsType(source, R.id.tv_product_service_list, "field 'tvProductServiceList'", TextView.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    target.viewProductChannelList = Utils.findRequiredView(source, R.id.view_product_channel_list, "field 'viewProductChannelList'");
    // The row is first found as a plain View, used for the listener, and then cast for the
    // RelativeLayout field; both steps name the id in their error text.
    view = Utils.findRequiredView(source, R.id.rl_product_channel_list, "field 'rlProductChannelList' and method 'onViewClicked'");
    target.rlProductChannelList = Utils.castView(view, R.id.rl_product_channel_list, "field 'rlProductChannelList'", RelativeLayout.class);
    channelListView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewProductPromotionList = Utils.findRequiredView(source, R.id.view_product_promotion_list, "field 'viewProductPromotionList'");
    view = Utils.findRequiredView(source, R.id.rl_product_promotion_list, "field 'rlProductPromotionList' and method 'onViewClicked'");
    target.rlProductPromotionList = Utils.castView(view, R.id.rl_product_promotion_list, "field 'rlProductPromotionList'", RelativeLayout.class);
    promotionListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewProductAdvertisingList = Utils.findRequiredView(source, R.id.view_product_advertising_list, "field 'viewProductAdvertisingList'");
    view = Utils.findRequiredView(source, R.id.rl_product_advertising_list, "field 'rlProductAdvertisingList' and method 'onViewClicked'");
    target.rlProductAdvertisingList = Utils.castView(view, R.id.rl_product_advertising_list, "field 'rlProductAdvertisingList'", RelativeLayout.class);
    advertisingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewProductServiceList = Utils.findRequiredView(source, R.id.view_product_service_list, "field 'viewProductServiceList'");
    view = Utils.findRequiredView(source, R.id.rl_product_service_list, "field 'rlProductServiceList' and method 'onViewClicked'");
    target.rlProductServiceList = Utils.castView(view, R.id.rl_product_service_list, "field 'rlProductServiceList'", RelativeLayout.class);
    serviceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the field references and then the listeners. A second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    MarketingPlanningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductChannelList = null;
    target.tvProductPromotionList = null;
    target.tvProductAdvertisingList = null;
    target.tvProductServiceList = null;
    target.vpFragment = null;
    target.viewProductChannelList = null;
    target.rlProductChannelList = null;
    target.viewProductPromotionList = null;
    target.rlProductPromotionList = null;
    target.viewProductAdvertisingList = null;
    target.rlProductAdvertisingList = null;
    target.viewProductServiceList = null;
    target.rlProductServiceList = null;

    // Removing the listeners stops taps from reaching onViewClicked after unbinding, when the
    // activity's fields are null.
    channelListView.setOnClickListener(null);
    channelListView = null;
    promotionListView.setOnClickListener(null);
    promotionListView = null;
    advertisingListView.setOnClickListener(null);
    advertisingListView = null;
    serviceListView.setOnClickListener(null);
    serviceListView = null;
  }
}
