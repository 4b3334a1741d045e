/*
 * Shows two fragment pages in a ViewPager for the company id passed in the launching intent under
 * "coId", with a header of two clickable rows above the pager. init() reads that id and sets up
 * the title bar, then initView() builds both fragments, gives them "coId" through their arguments
 * and installs the pager adapter. A click on a header row moves the pager. A scroll-state listener
 * then recolours the two header texts and shows the underline view of whichever page the pager
 * settles on.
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
import com.obdera.yczscy.view.fragment.CustomerManagementFragment;
import com.obdera.yczscy.view.fragment.TransactionManagementFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeInfoActivity extends BaseActivity {

    @BindView(R.id.tv_com_list)
    TextView tvComList;
    @BindView(R.id.tv_order_list)
    TextView tvOrderList;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.view_com_list)
    View viewComList;
    @BindView(R.id.rl_com_list)
    RelativeLayout rlComList;
    @BindView(R.id.view_order_list)
    View viewOrderList;
    @BindView(R.id.rl_order_list)
    RelativeLayout rlOrderList;

    private List<Fragment> fragments;
    private String coId;


    @Override
    protected void init() {
        // getStringExtra returns null when the intent has no such extra, and that null is then
        // stored in the fragment arguments.
        coId = getIntent().getStringExtra("coId");
        setTitle("交易信息");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {
        // The order of adding sets the page indices: the customer fragment is page 0 and the
        // transaction fragment is page 1, which are the indices that the click handler and the
        // scroll listener use.
        fragments = new ArrayList<>();
        CustomerManagementFragment customerManagementFragment = new CustomerManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("coId", coId);
        customerManagementFragment.setArguments(bundle);

        TransactionManagementFragment transactionManagementFragment = new TransactionManagementFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("coId", coId);
        transactionManagementFragment.setArguments(bundle);


        fragments.add(customerManagementFragment);
        fragments.add(transactionManagementFragment);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpFragment.setAdapter(adapter);
        vpFragment.setCurrentItem(0);

        // The header starts in the page 0 state because the listener below reacts only to later
        // scroll-state changes, not to this initial setCurrentItem(0).
        tvComList.setTextColor(getResources().getColor(R.color.tea_administive_title));
        tvOrderList.setTextColor(getResources().getColor(R.color.color_common_text00));
        viewComList.setVisibility(View.VISIBLE);
        viewOrderList.setVisibility(View.INVISIBLE);


        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 2 is ViewPager.SCROLL_STATE_SETTLING; by then getCurrentItem() already returns
                // the target page, so the header updates as the page settles after a swipe or a
                // smooth setCurrentItem. onPageSelected is left empty, so a page change that never
                // goes through settling leaves the header as it was.
                if (state == 2) {
                    int position = vpFragment.getCurrentItem();
                    switch (position) {
                        case 0:
                            tvComList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvOrderList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewComList.setVisibility(View.VISIBLE);
                            viewOrderList.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            tvComList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvOrderList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            viewComList.setVisibility(View.INVISIBLE);
                            viewOrderList.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected void setListeners() {

    }


    /**
     * The binding class routes clicks on both header rows here; row ids map to pager indices 0 and
     * 1, and the scroll listener then updates the header. Clicking the row of the page already
     * shown causes no state change, so nothing is redrawn.
     */
    @OnClick({R.id.rl_com_list, R.id.rl_order_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_com_list:
                vpFragment.setCurrentItem(0);
                break;
            case R.id.rl_order_list:
                vpFragment.setCurrentItem(1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_info;
    }
}
