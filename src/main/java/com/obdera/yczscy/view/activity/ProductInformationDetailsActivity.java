/*
 * Loads and shows the full record of one product, identified by the "productID" extra that
 * ProductInfoActivity sends. init builds a ProfilePresenter with this activity as its listener and
 * reads the id. initView asks the presenter for that id. onResult then fills the text views and
 * the product image from the first entry of the returned list.
 */
package com.obdera.yczscy.view.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.ProfileResultListener;
import com.obdera.yczscy.entity.ProductInformationDetailsBean;
import com.obdera.yczscy.presenter.ProfileView;
import com.obdera.yczscy.presenter.impl.ProfilePresenter;

import java.util.List;

public class ProductInformationDetailsActivity extends BaseActivity implements ProfileResultListener {

    @BindView(R.id.tv_after_sale_service)
    TextView tvAfterSaleService;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;
    @BindView(R.id.tv_industry_type_name)
    TextView tvIndustryTypeName;
    @BindView(R.id.tv_reference_price_one)
    TextView tvReferencePriceOne;
    @BindView(R.id.tv_ref_price_two)
    TextView tvRefPriceTwo;
    @BindView(R.id.tv_ref_price_three)
    TextView tvRefPriceThree;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_others_cost)
    TextView tvOthersCost;
    @BindView(R.id.tv_pack_status)
    TextView tvPackStatus;
    @BindView(R.id.tv_promotional_price)
    TextView tvPromotionalPrice;
    @BindView(R.id.tv_ref_price)
    TextView tvRefPrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.tv_target_customer)
    TextView tvTargetCustomer;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_unit_production_cost)
    TextView tvUnitProductionCost;
    @BindView(R.id.tv_procurement_cost)
    TextView tvProcurementCost;
    private ProfileView presenter;
    /**
     * Read from the "productID" extra and passed unchanged to presenter.onProfile in initView.
     */
    private String productId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_information_details;
    }

    @Override
    protected void init() {
         presenter = new ProfilePresenter(this);
        productId = getIntent().getStringExtra("productID");
        setTitle("产品信息");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {
        presenter.onProfile(productId);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public <T> void onResult(T response, int requestCode) {
        // Only request code 0 is handled; any other code, or a null or empty result list, leaves
        // the screen as laid out.
        if (requestCode==0){
            List<ProductInformationDetailsBean.ResultBean> dates = ((ProductInformationDetailsBean) response).getResult();
            if (dates!=null&&dates.size()!=0){
                // Only the first entry is shown, even when the list holds more.
                ProductInformationDetailsBean.ResultBean bean = dates.get(0);
                tvAfterSaleService.setText(bean.getAfterSaleService());
                tvDescription.setText(bean.getDescription());
                // The product_image drawable is used while the image loads, when loading fails and
                // as the fallback.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.product_image)
                        .error(R.drawable.product_image)
                        .fallback(R.drawable.product_image);
                // The record's image name is appended to a fixed upload path; the options are
                // applied and into starts loading the result into ivImage.
                RequestBuilder<Drawable> load= Glide.with(this).load("http://manage.product-site.example/jmlop/upload/cobusiness/product_package/"+bean.getImage());
                load.apply(options);
                load.into(ivImage);
                tvIndustryName.setText(bean.getIndustryName());
                tvIndustryTypeName.setText(bean.getIndustryTypeName());
                // Appending "" turns the numeric values into strings for setText; the other
                // numeric fields below follow the same pattern.
                tvReferencePriceOne.setText(bean.getReferencePriceOne()+"");
                // Each range is shown as min and max with the yuan unit, so min 10 and max 20 give
                // "10元~20元".
                tvRefPriceTwo.setText(bean.getMinRefPriceTwo()+"元~"+bean.getMaxRefPriceTwo()+"元");
                tvRefPriceThree.setText(bean.getMinRefPriceThree()+"元~"+bean.getMaxRefPriceThree()+"元");
                tvName.setText(bean.getName());
                tvOthersCost.setText(bean.getOthersCost()+"");
                // A packStatus of 1 shows "已包装"; any other value, including 0, shows "未包装".
                if (bean.getPackStatus()==1){
                    tvPackStatus.setText("已包装");
                }else {
                    tvPackStatus.setText("未包装");
                }
                tvPromotionalPrice.setText(bean.getPromotionalPrice()+"");
                tvRefPrice.setText(bean.getRefPrice()+"");
                tvSaleNum.setText(bean.getSaleNum()+"");
                tvStockNum.setText(bean.getStockNum()+"");
                tvTargetCustomer.setText(bean.getTargetCustomer());
                tvUnitProductionCost.setText(bean.getUnitProductionCost()+"");
            }
        }
    }
}
