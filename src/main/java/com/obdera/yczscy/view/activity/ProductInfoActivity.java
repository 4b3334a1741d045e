/*
 * Shows one company product passed in through the "resultBean" intent extra, with two rows that
 * open further screens for it. init reads the extra and initView copies its fields into text
 * views. A click on either row starts ProductInformationDetailsActivity or
 * MarketingPlanningActivity, passing the product's id under "productID".
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ProductInformationListBean;

public class ProductInfoActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;
    @BindView(R.id.tv_industry_type_name)
    TextView tvIndustryTypeName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_ref_price)
    TextView tvRefPrice;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.rl_product_info)
    RelativeLayout rlProductInfo;
    @BindView(R.id.rl_marketing_planning)
    RelativeLayout rlMarketingPlanning;
    /**
     * Set once in init from the intent; when the extra is absent it is null and initView leaves
     * the text views with their layout values.
     */
    private ProductInformationListBean.ResultBean product;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void init() {
        product= (ProductInformationListBean.ResultBean) getIntent().getSerializableExtra("resultBean");
        setTitle("公司产品信息");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {
        if (product!=null){
            tvName.setText(product.getName());
            tvIndustryName.setText(product.getIndustryName());
            tvIndustryTypeName.setText(product.getIndustryTypeName());
            tvDescription.setText(product.getDescription());
            // Appending "" converts the numeric price and stock values to strings before they are
            // handed to setText.
            tvRefPrice.setText(product.getRefPrice()+"");
            tvStockNum.setText(product.getStockNum()+"");
        }

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.rl_product_info, R.id.rl_marketing_planning})
    public void onViewClicked(View view) {
        // Both rows send the same "productID" key, which ProductInformationDetailsActivity reads
        // back in its init; the id comes from the product set in init.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_product_info:
                intent = new Intent(ProductInfoActivity.this, ProductInformationDetailsActivity.class);
                intent.putExtra("productID",product.getProductID());
                startActivity(intent);
                break;
            case R.id.rl_marketing_planning:
                intent = new Intent(ProductInfoActivity.this, MarketingPlanningActivity.class);
                intent.putExtra("productID",product.getProductID());
                startActivity(intent);
                break;
        }
    }
}
