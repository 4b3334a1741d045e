/*
 * Shows a store's information as three swipeable tabs for store list, rates and trading, each a
 * fragment given the same coId from the launching intent. init reads coId and sets the title bar;
 * initView puts coId into each fragment's arguments, so it only carries a value if init has
 * already run. Tapping a tab header moves the pager. The pager's scroll-state callback then
 * recolours the headers and shows the indicator of the current page; the same highlight code also
 * runs once at setup for page 0.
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
import com.obdera.yczscy.view.fragment.RateListFragment;
import com.obdera.yczscy.view.fragment.StoreListFragment;
import com.obdera.yczscy.view.fragment.TradingListFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoActivity extends BaseActivity {


    /**
     * Each tab has a header text, an indicator view beneath it and a clickable RelativeLayout
     * wrapper; ButterKnife fills these fields from the layout.
     */
    @BindView(R.id.tv_store_list)
    TextView tvStoreList;
    @BindView(R.id.tv_rate_list)
    TextView tvRateList;
    @BindView(R.id.tv_trading_list)
    TextView tvTradingList;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.view_store_list)
    View viewStoreList;
    @BindView(R.id.rl_store_list)
    RelativeLayout rlStoreList;
    @BindView(R.id.view_rate_list)
    View viewRateList;
    @BindView(R.id.rl_rate_list)
    RelativeLayout rlRateList;
    @BindView(R.id.view_trading_list)
    View viewTradingList;
    @BindView(R.id.rl_trading_list)
    RelativeLayout rlTradingList;
    /**
     * Pager pages in order: index 0 is the store list, 1 the rate list, 2 the trading list. The
     * indices in onViewClicked and in the scroll listener follow this order.
     */
    private List<Fragment> fragments;

    /**
     * Read from the "coId" intent extra and forwarded unchanged; it is null if the launcher did
     * not supply it.
     */
    private String coId;

    @Override
    protected void init() {
        coId = getIntent().getStringExtra("coId");
        setTitle("店铺信息");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        //维单位商品列表
        Fragment fragment1 = new StoreListFragment();
        // Each fragment gets its own Bundle, and all of them carry the same "coId" key.
        Bundle b = new Bundle();
        b.putString("coId", coId);
        fragment1.setArguments(b);

        Fragment fragment2 = new RateListFragment();
        Bundle b2 = new Bundle();
        b2.putString("coId", coId);
        fragment2.setArguments(b2);

        Fragment fragment3 = new TradingListFragment();
        Bundle b3 = new Bundle();
        b3.putString("coId", coId);
        fragment3.setArguments(b3);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        vpFragment.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // The initial highlight repeats case 0 of the scroll listener, because that listener is
        // registered afterwards and is not called for the first page shown.
        vpFragment.setCurrentItem(0);
        tvStoreList.setTextColor(getResources().getColor(R.color.tea_administive_title));
        tvRateList.setTextColor(getResources().getColor(R.color.color_common_text00));
        tvTradingList.setTextColor(getResources().getColor(R.color.color_common_text00));
        viewStoreList.setVisibility(View.VISIBLE);
        viewRateList.setVisibility(View.INVISIBLE);
        viewTradingList.setVisibility(View.INVISIBLE);
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positon, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 2 equals ViewPager.SCROLL_STATE_SETTLING, so the headers update once the pager
                // starts settling toward its target page. This happens both after a swipe and
                // after a smooth setCurrentItem from a header tap, and getCurrentItem already
                // returns the target page at that point.
                if (state == 2) {
                    int currentItem2 = vpFragment.getCurrentItem();
                    // The active tab gets the tea_administive_title colour and a VISIBLE
                    // indicator. The other tabs get color_common_text00 and INVISIBLE, which keeps
                    // the layout space of the hidden indicators.
                    switch (currentItem2) {
                        case 0:
                            tvStoreList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvRateList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvTradingList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewStoreList.setVisibility(View.VISIBLE);
                            viewRateList.setVisibility(View.INVISIBLE);
                            viewTradingList.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            tvStoreList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvRateList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvTradingList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewStoreList.setVisibility(View.INVISIBLE);
                            viewRateList.setVisibility(View.VISIBLE);
                            viewTradingList.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            tvStoreList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvRateList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvTradingList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            viewStoreList.setVisibility(View.INVISIBLE);
                            viewRateList.setVisibility(View.INVISIBLE);
                            viewTradingList.setVisibility(View.VISIBLE);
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
        // This layout must contain every id bound through @BindView, or binding fails when the
        // activity is set up.
        return R.layout.activity_store_info;
    }

    /**
     * Maps each header wrapper to its page index. The highlight change is not made here; it
     * follows from the pager's scroll listener.
     */
    @OnClick({R.id.rl_store_list, R.id.rl_rate_list, R.id.rl_trading_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_store_list:
                vpFragment.setCurrentItem(0);
                break;
            case R.id.rl_rate_list:
                vpFragment.setCurrentItem(1);
                break;
                case R.id.rl_trading_list:
                    vpFragment.setCurrentItem(2);
                    break;
        }
    }
}
