/*
 * Connects a ProductInformationDetailsActivity to the views of its inflated layout and later
 * releases them. The constructor looks up each id under the given source view, casts it to
 * TextView or ImageView and stores it in the activity's matching field. unbind clears those same
 * fields so the activity no longer holds the view tree. Construction must come first, and unbind
 * may run only once per instance.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class ProductInformationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null here marks the binding as already released.
   */
  private ProductInformationDetailsActivity target;

  /**
   * findRequiredViewAsType throws when an id is absent from source or the view has another class.
   * A layout missing any of these nineteen ids therefore fails here, at bind time, rather than
   * leaving a null field to fail later. The quoted field name goes into that error message.
   */
  public ProductInformationDetailsActivity_ViewBinding(ProductInformationDetailsActivity target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvIndustryName'", TextView.class);
    target.tvIndustryTypeName = Utils.findRequiredViewAsType(source, R.id.tv_industry_type_name, "field 'tvIndustryTypeName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTargetCustomer = Utils.findRequiredViewAsType(source, R.id.tv_target_customer, "field 'tvTargetCustomer'", TextView.class);
    target.tvAfterSaleService = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_service, "field 'tvAfterSaleService'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPackStatus = Utils.findRequiredViewAsType(source, R.id.tv_pack_status, "field 'tvPackStatus'", TextView.class);
    target.tvUnitProductionCost = Utils.findRequiredViewAsType(source, R.id.tv_unit_production_cost, "field 'tvUnitProductionCost'", TextView.class);
    target.tvOthersCost = Utils.findRequiredViewAsType(source, R.id.tv_others_cost, "field 'tvOthersCost'", TextView.class);
    target.tvProcurementCost = Utils.findRequiredViewAsType(source, R.id.tv_procurement_cost, "field 'tvProcurementCost'", TextView.class);
    target.tvReferencePriceOne = Utils.findRequiredViewAsType(source, R.id.tv_reference_price_one, "field 'tvReferencePriceOne'", TextView.class);
    target.tvRefPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_ref_price_two, "field 'tvRefPriceTwo'", TextView.class);
    target.tvRefPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_ref_price_three, "field 'tvRefPriceThree'", TextView.class);
    target.tvRefPrice = Utils.findRequiredViewAsType(source, R.id.tv_ref_price, "field 'tvRefPrice'", TextView.class);
    target.tvPromotionalPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotional_price, "field 'tvPromotionalPrice'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductInformationDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself also drops its reference to the activity.
    this.target = null;

    target.tvName = null;
    target.tvIndustryName = null;
    target.tvIndustryTypeName = null;
    target.tvDescription = null;
    target.tvTargetCustomer = null;
    target.tvAfterSaleService = null;
    target.tvTime = null;
    target.tvPackStatus = null;
    target.tvUnitProductionCost = null;
    target.tvOthersCost = null;
    target.tvProcurementCost = null;
    target.tvReferencePriceOne = null;
    target.tvRefPriceTwo = null;
    target.tvRefPriceThree = null;
    target.tvRefPrice = null;
    target.tvPromotionalPrice = null;
    target.tvSaleNum = null;
    target.tvStockNum = null;
    target.ivImage = null;
  }
}
