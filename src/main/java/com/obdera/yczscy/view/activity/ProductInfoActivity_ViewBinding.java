/*
 * Wires ProductInfoActivity's views. It looks up six text views and two rows, and routes clicks on
 * either row to onViewClicked through debounced listeners. The row views are also kept in fields
 * here, so unbind can detach their listeners after nulling the activity's fields.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class ProductInfoActivity_ViewBinding implements Unbinder {
  private ProductInfoActivity target;

  /**
   * Held only so unbind can remove this row's click listener; the activity's own field is cleared
   * separately.
   */
  private View rlProductInfoView;
  private View rlMarketingPlanningView;

  public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the view is found once, cast into the activity field, stored
    // here and given its listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvIndustryName'", TextView.class);
    target.tvIndustryTypeName = Utils.findRequiredViewAsType(source, R.id.tv_industry_type_name, "field 'tvIndustryTypeName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvRefPrice = Utils.findRequiredViewAsType(source, R.id.tv_ref_price, "field 'tvRefPrice'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    // The error text names both the field and the method, because this view is needed by both the
    // field binding and the click handler.
    view = Utils.findRequiredView(source, R.id.rl_product_info, "field 'rlProductInfo' and method 'onViewClicked'");
    target.rlProductInfo = Utils.castView(view, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
    rlProductInfoView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marketing_planning, "field 'rlMarketingPlanning' and method 'onViewClicked'");
    target.rlMarketingPlanning = Utils.castView(view, R.id.rl_marketing_planning, "field 'rlMarketingPlanning'", RelativeLayout.class);
    rlMarketingPlanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProductInfoActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIndustryName = null;
    target.tvIndustryTypeName = null;
    target.tvDescription = null;
    target.tvRefPrice = null;
    target.tvStockNum = null;
    target.rlProductInfo = null;
    target.rlMarketingPlanning = null;

    // Removing the listeners stops later taps from calling into an activity whose view fields were
    // just nulled.
    rlProductInfoView.setOnClickListener(null);
    rlProductInfoView = null;
    rlMarketingPlanningView.setOnClickListener(null);
    rlMarketingPlanningView = null;
  }
}
