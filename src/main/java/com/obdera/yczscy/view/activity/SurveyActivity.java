/*
 * Hosts three paged list screens (a survey list, a product SWOT list and a product STP list) in a
 * ViewPager, and each one receives the company id passed in the launching Intent under "coId". A
 * row of three tabs, each a text label plus an underline view, mirrors the pager. Tapping a tab's
 * container moves the pager, and when the pager settles the matching label is recoloured and only
 * its underline is shown. init must run before initView, because initView copies coId into each
 * fragment's arguments.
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
import com.obdera.yczscy.view.fragment.ProductStpListFragment;
import com.obdera.yczscy.view.fragment.ProductSwotListFragment;
import com.obdera.yczscy.view.fragment.SurveyListFragment;

import java.util.ArrayList;
import java.util.List;

public class SurveyActivity extends BaseActivity {
    @BindView(R.id.tv_survey_list)
    TextView tvSurveyList;
    @BindView(R.id.tv_product_swot_list)
    TextView tvProductSwotList;
    @BindView(R.id.tv_product_stp_list)
    TextView tvProductStpList;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.view_survey_list)
    View viewSurveyList;
    @BindView(R.id.rl_survey_list)
    RelativeLayout rlSurveyList;
    @BindView(R.id.view_product_swot_list)
    View viewProductSwotList;
    @BindView(R.id.rl_product_swot_list)
    RelativeLayout rlProductSwotList;
    @BindView(R.id.view_product_stp_list)
    View viewProductStpList;
    @BindView(R.id.rl_product_stp_list)
    RelativeLayout rlProductStpList;


    /**
     * Pages in pager order; the index of each fragment here is the index used by the tab click
     * handler and by the settling switch below.
     */
    private List<Fragment> fragments;
    /**
     * Company id read from the Intent; it is null if the extra is absent, and is then passed on as
     * null to all three fragments.
     */
    private String coId;

    @Override
    protected void init() {
        coId = getIntent().getStringExtra("coId");
        setTitle("调研中心信息");
        setLeftImage(R.drawable.icon_back);
    }


    @Override
    protected void setListeners() {
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        Fragment surveyListFragment = new SurveyListFragment();
        // Each fragment gets its own Bundle holding the same coId, so no two fragments share an
        // arguments object.
        Bundle bundle1 = new Bundle();
        bundle1.putString("coId", coId);
        surveyListFragment.setArguments(bundle1);


        Fragment productSwotListFragment = new ProductSwotListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("coId", coId);
        productSwotListFragment.setArguments(bundle2);

        Fragment productStpListFragment = new ProductStpListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("coId", coId);
        productStpListFragment.setArguments(bundle3);

        // The order of these adds fixes the page indices: 0 is the survey list, 1 the SWOT list, 2
        // the STP list.
        fragments.add(surveyListFragment);
        fragments.add(productSwotListFragment);
        fragments.add(productStpListFragment);

        vpFragment.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Starts on page 0, and the colour and visibility calls that follow put the tab row in the
        // same page-0 state as case 0 in the listener, so the two must be kept alike.
        vpFragment.setCurrentItem(0);
        tvSurveyList.setTextColor(getResources().getColor(R.color.tea_administive_title));
        tvProductSwotList.setTextColor(getResources().getColor(R.color.color_common_text00));
        tvProductStpList.setTextColor(getResources().getColor(R.color.color_common_text00));
        viewSurveyList.setVisibility(View.VISIBLE);
        viewProductSwotList.setVisibility(View.INVISIBLE);
        viewProductStpList.setVisibility(View.INVISIBLE);
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Tabs are restyled only when the pager enters the settling state, which happens
                // after a swipe is released or when a tab tap starts a smooth scroll;
                // getCurrentItem is read at that moment to pick the tab. Scroll offsets and
                // onPageSelected are ignored.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    // Each case highlights one label with the title colour, gives the other two
                    // the common text colour and shows only that tab's underline; a page index
                    // outside 0 to 2 leaves the row unchanged.
                    switch (vpFragment.getCurrentItem()) {
                        case 0:
                            tvSurveyList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvProductSwotList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductStpList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewSurveyList.setVisibility(View.VISIBLE);
                            viewProductSwotList.setVisibility(View.INVISIBLE);
                            viewProductStpList.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            tvSurveyList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductSwotList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvProductStpList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewSurveyList.setVisibility(View.INVISIBLE);
                            viewProductSwotList.setVisibility(View.VISIBLE);
                            viewProductStpList.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            tvSurveyList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductSwotList.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvProductStpList.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            viewSurveyList.setVisibility(View.INVISIBLE);
                            viewProductSwotList.setVisibility(View.INVISIBLE);
                            viewProductStpList.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey;
    }


    @OnClick({R.id.rl_product_stp_list, R.id.rl_product_swot_list, R.id.rl_survey_list})
    public void onViewClicked(View view) {
        // Maps each tab container to its page index in the fragments list; setCurrentItem then
        // triggers the settling callback above, which restyles the tabs.
        switch (view.getId()) {
            case R.id.rl_product_stp_list:
                vpFragment.setCurrentItem(2);
                break;
            case R.id.rl_product_swot_list:
                vpFragment.setCurrentItem(1);
                break;
            case R.id.rl_survey_list:
                vpFragment.setCurrentItem(0);
                break;
        }
    }
}
