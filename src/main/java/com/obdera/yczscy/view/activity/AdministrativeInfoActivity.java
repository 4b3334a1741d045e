/*
 * Shows an administration screen with three pages in a ViewPager: fixed assets, civil service and
 * corporate culture. Each page fragment gets the "coId" string from the launching intent. A row of
 * three header items sits above the pager. Tapping a header moves the pager, and the page-change
 * listener then recolors the header titles and shows only the matching underline view, so header
 * styling always follows the pager and not the tap.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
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
import com.obdera.yczscy.view.fragment.CivilServiceFragment;
import com.obdera.yczscy.view.fragment.CorporateCultureFragment;
import com.obdera.yczscy.view.fragment.FixedAssetsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件：AdministrativeInfoActivity.java
 * 描述：行政管理界面
 */
public class AdministrativeInfoActivity extends BaseActivity {
    @BindView(R.id.tv_fixed_assets)
    TextView tvFixedAssets;
    @BindView(R.id.tv_civil_service)
    TextView tvCivilService;
    @BindView(R.id.tv_corporate_culture)
    TextView tvCorporateCulture;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.view_fixed_assets)
    View viewFixedAssets;
    @BindView(R.id.rl_fixed_assets)
    RelativeLayout rlFixedAssets;
    @BindView(R.id.view_civil_service)
    View viewCivilService;
    @BindView(R.id.rl_civil_service)
    RelativeLayout rlCivilService;
    @BindView(R.id.view_corporate_culture)
    View viewCorporateCulture;
    @BindView(R.id.rl_corporate_culture)
    RelativeLayout rlCorporateCulture;

    private List<Fragment>fragments;
    /**
     * Read from the "coId" intent extra; it is null when the extra is absent and is passed
     * unchanged to every fragment.
     */
    private String companyId;



    @Override
    public int getLayoutId() {
        return R.layout.activity_administrative_info;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        companyId = intent.getStringExtra("coId");
    }

    @Override
    protected void initView() {
        setTitle("行政管理");
        setLeftImage(R.drawable.icon_back);
        fragments = new ArrayList<>();
        FixedAssetsFragment fixedAssetsFragment = new FixedAssetsFragment();
        // Each fragment gets its own Bundle instance holding the same "coId" value.
        Bundle bundle1 = new Bundle();
        bundle1.putString("coId", companyId);
        fixedAssetsFragment.setArguments(bundle1);

        CivilServiceFragment civilServiceFragment = new CivilServiceFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("coId", companyId);
        civilServiceFragment.setArguments(bundle2);

        CorporateCultureFragment corporateCultureFragment = new CorporateCultureFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("coId", companyId);
        corporateCultureFragment.setArguments(bundle3);

        // This order fixes the page indexes 0, 1 and 2 that onPageSelected and onViewClicked rely
        // on.
        fragments.add(fixedAssetsFragment);
        fragments.add(civilServiceFragment);
        fragments.add(corporateCultureFragment);

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpFragment.setAdapter(myFragmentPagerAdapter);
        vpFragment.setCurrentItem(0);


        // The page-change listener is added only below, so the styling for the first page is set
        // here by hand.
        tvFixedAssets.setTextColor(getResources().getColor(R.color.tea_administive_title));
        tvCivilService.setTextColor(getResources().getColor(R.color.color_common_text00));
        tvCorporateCulture.setTextColor(getResources().getColor(R.color.color_common_text00));
        viewFixedAssets.setVisibility(View.VISIBLE);
        viewCivilService.setVisibility(View.INVISIBLE);
        viewCorporateCulture.setVisibility(View.INVISIBLE);


        //页面滑动事件监听
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected is reported for every page change, animated or not, so styling
                // updates once per swipe, tab tap or restored page.
                //根据当前界面操作按钮
                switch (position) {
                    // The active tab gets the title color and a visible underline; the other two
                    // use INVISIBLE, which keeps their layout space so the header does not shift.
                    case 0:
                        tvFixedAssets.setTextColor(getResources().getColor(R.color.tea_administive_title));
                        tvCivilService.setTextColor(getResources().getColor(R.color.color_common_text00));
                        tvCorporateCulture.setTextColor(getResources().getColor(R.color.color_common_text00));
                        viewFixedAssets.setVisibility(View.VISIBLE);
                        viewCivilService.setVisibility(View.INVISIBLE);
                        viewCorporateCulture.setVisibility(View.INVISIBLE);

                        break;
                    case 1:
                        tvFixedAssets.setTextColor(getResources().getColor(R.color.color_common_text00));
                        tvCivilService.setTextColor(getResources().getColor(R.color.tea_administive_title));
                        tvCorporateCulture.setTextColor(getResources().getColor(R.color.color_common_text00));
                        viewFixedAssets.setVisibility(View.INVISIBLE);
                        viewCivilService.setVisibility(View.VISIBLE);
                        viewCorporateCulture.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        tvFixedAssets.setTextColor(getResources().getColor(R.color.color_common_text00));
                        tvCivilService.setTextColor(getResources().getColor(R.color.color_common_text00));
                        tvCorporateCulture.setTextColor(getResources().getColor(R.color.tea_administive_title));
                        viewFixedAssets.setVisibility(View.INVISIBLE);
                        viewCivilService.setVisibility(View.INVISIBLE);
                        viewCorporateCulture.setVisibility(View.VISIBLE);
                        break;
                    // Only three pages exist, so no other position arrives from this adapter.
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Only moves the pager; the header styling changes in onPageSelected once the page is
     * selected.
     */
    @OnClick({R.id.rl_fixed_assets, R.id.rl_civil_service, R.id.rl_corporate_culture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fixed_assets:
                vpFragment.setCurrentItem(0);
                break;
            case R.id.rl_civil_service:
                vpFragment.setCurrentItem(1);
                break;
            case R.id.rl_corporate_culture:
                vpFragment.setCurrentItem(2);
                break;
        }

    }

    @Override
    protected void setListeners() {

    }
}
