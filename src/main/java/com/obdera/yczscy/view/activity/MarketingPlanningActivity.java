/*
 * Marketing-strategy screen. The product ID from the launching intent is given to four fragments,
 * which a ViewPager shows as pages 0 to 3 (channel, promotion, advertising, service). Above the
 * pager are four tab rows. A tap on a row moves the pager to the matching page. A page-scroll
 * listener then highlights that tab's text and shows only its underline view. The order of the
 * fragments list, the tap switch and the highlight switch must all match.
 */
package com.obdera.yczscy.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.adpter.MyFragmentPagerAdapter;
import com.obdera.yczscy.view.fragment.ProductAdvertisingListFragment;
import com.obdera.yczscy.view.fragment.ProductChanneFragment;
import com.obdera.yczscy.view.fragment.ProductPromotionListFragment;
import com.obdera.yczscy.view.fragment.ProductServiceListFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 营销策略
 */
public class MarketingPlanningActivity extends BaseActivity {


    /**
     * Read once in init and copied into each fragment's arguments; it is null if the intent had no
     * "productID" extra.
     */
    private String productId;

    @BindView(R.id.tv_product_channel_list)
    TextView tvProductChannelList; // 营销渠道
    @BindView(R.id.tv_product_promotion_list)
    TextView tvProductPromotionList; // 营销促销
    @BindView(R.id.tv_product_advertising_list)
    TextView tvProductAdvertisingList; // 营销广告
    @BindView(R.id.tv_product_service_list)
    TextView tvProductServiceList; // 营销服务
    /**
     * Each view_* view is the underline of its tab; exactly one is VISIBLE, the one for the
     * current page.
     */
    @BindView(R.id.view_product_channel_list)
    View viewProductChannelList;
    @BindView(R.id.rl_product_channel_list)
    RelativeLayout rlProductChannelList; // 营销渠道
    @BindView(R.id.view_product_promotion_list)
    View viewProductPromotionList;
    @BindView(R.id.rl_product_promotion_list)
    RelativeLayout rlProductPromotionList; // 营销促销
    @BindView(R.id.view_product_advertising_list)
    View viewProductAdvertisingList;
    @BindView(R.id.rl_product_advertising_list)
    RelativeLayout rlProductAdvertisingList; // 营销广告
    @BindView(R.id.view_product_service_list)
    View viewProductServiceList;
    @BindView(R.id.rl_product_service_list)
    RelativeLayout rlProductServiceList; // 营销服务


    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    /**
     * Page order is the order of adding in initView: index 0 channel, 1 promotion, 2 advertising,
     * 3 service.
     */
    private List<Fragment> fragments;

    @Override
    protected void init() {
        // init reads this before initView uses it to build the fragment arguments.
        productId = getIntent().getStringExtra("productID");
        setTitle("营销策略");
        setLeftImage(R.drawable.icon_back);
    }


    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        Fragment ProductChannelList = new ProductChanneFragment();
        // Each fragment gets its own Bundle, with the same key "productID" the activity read from
        // its intent.
        Bundle bundle = new Bundle();
        bundle.putString("productID", productId);
        ProductChannelList.setArguments(bundle);

        Fragment ProductPromotionList = new ProductPromotionListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("productID", productId);
        ProductPromotionList.setArguments(bundle1);

        Fragment ProductAdvertisingList = new ProductAdvertisingListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("productID", productId);
        ProductAdvertisingList.setArguments(bundle2);

        Fragment ProductServiceList = new ProductServiceListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("productID", productId);
        ProductServiceList.setArguments(bundle3);

        fragments.add(ProductChannelList);
        fragments.add(ProductPromotionList);
        fragments.add(ProductAdvertisingList);
        fragments.add(ProductServiceList);

        // The adapter gets the list after all four fragments are added, so the pager sees all
        // pages from the start.
        vpFragment.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        vpFragment.setCurrentItem(0); // 每次进来显示第一

        // The starting highlight is set by hand because the scroll listener added below only
        // reacts to later scrolls.
        tvProductChannelList.setTextColor(getResources().getColor(R.color.tea_administive_title));
        tvProductPromotionList.setTextColor(getResources().getColor(R.color.color_common_text));
        tvProductAdvertisingList.setTextColor(getResources().getColor(R.color.color_common_text));
        tvProductServiceList.setTextColor(getResources().getColor(R.color.color_common_text));
        viewProductChannelList.setVisibility(View.VISIBLE);
        viewProductPromotionList.setVisibility(View.INVISIBLE);
        viewProductAdvertisingList.setVisibility(View.INVISIBLE);
        viewProductServiceList.setVisibility(View.INVISIBLE);

        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 2 is ViewPager.SCROLL_STATE_SETTLING. By then getCurrentItem already
                // returns the page being settled on, so the highlight changes as the swipe or tap
                // animation begins, not when it ends. Example: a swipe from page 0 to page 1
                // reaches this point with current item 1, and case 1 runs.
                if (state == 2) {
                    switch (vpFragment.getCurrentItem()) {
                        // In each case the page's own text takes tea_administive_title and its
                        // underline becomes VISIBLE; the other three take color_common_text00 and
                        // INVISIBLE.
                        case 0:
                            tvProductChannelList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvProductPromotionList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductAdvertisingList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductServiceList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewProductChannelList.setVisibility(View.VISIBLE);
                            viewProductPromotionList.setVisibility(View.INVISIBLE);
                            viewProductAdvertisingList.setVisibility(View.INVISIBLE);
                            viewProductServiceList.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            tvProductChannelList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductPromotionList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvProductAdvertisingList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductServiceList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewProductChannelList.setVisibility(View.INVISIBLE);
                            viewProductPromotionList.setVisibility(View.VISIBLE);
                            viewProductAdvertisingList.setVisibility(View.INVISIBLE);
                            viewProductServiceList.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            tvProductChannelList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductPromotionList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductAdvertisingList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvProductServiceList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewProductChannelList.setVisibility(View.INVISIBLE);
                            viewProductPromotionList.setVisibility(View.INVISIBLE);
                            viewProductAdvertisingList.setVisibility(View.VISIBLE);
                            viewProductServiceList.setVisibility(View.INVISIBLE);
                            break;
                        case 3:
                            tvProductChannelList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductPromotionList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductAdvertisingList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductServiceList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            viewProductChannelList.setVisibility(View.INVISIBLE);
                            viewProductPromotionList.setVisibility(View.INVISIBLE);
                            viewProductAdvertisingList.setVisibility(View.INVISIBLE);
                            viewProductServiceList.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_marketing_planning;
    }


    /**
     * A tap only moves the pager; the tab highlight follows through the scroll listener. Example:
     * tapping the advertising row calls setCurrentItem(2), the pager settles on page 2, and case 2
     * highlights the advertising tab.
     */
    @OnClick({R.id.rl_product_channel_list, R.id.rl_product_promotion_list, R.id.rl_product_advertising_list, R.id.rl_product_service_list})
    public void onViewClicked(View view) {
        // The case order maps each row to the index of its fragment in the fragments list.
        switch (view.getId()) {
            case R.id.rl_product_channel_list:
                vpFragment.setCurrentItem(0);
                break;
            case R.id.rl_product_promotion_list:
                vpFragment.setCurrentItem(1);
                break;
            case R.id.rl_product_advertising_list:
                vpFragment.setCurrentItem(2);
                break;
            case R.id.rl_product_service_list:
                vpFragment.setCurrentItem(3);
                break;
        }
    }
}
