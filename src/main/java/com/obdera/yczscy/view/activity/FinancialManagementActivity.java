/*
 * Shows three fragments for one company in a ViewPager, with a clickable tab above each page. init
 * reads the company id, and initView builds FinancialStatementFragment, AccountDetailsFragment and
 * LoanDetailsFragment, gives each the same id under "coId", and highlights the first tab. Tapping
 * a tab only changes the pager's current item. The tab colours and underline views are repainted
 * by the page-change listener once the pager reports state 2, which is ViewPager's settling state.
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
import com.obdera.yczscy.view.fragment.AccountDetailsFragment;
import com.obdera.yczscy.view.fragment.FinancialStatementFragment;
import com.obdera.yczscy.view.fragment.LoanDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class FinancialManagementActivity extends BaseActivity {

    @BindView(R.id.tv_financial_statement)
    TextView tvFinancialStatement;
    @BindView(R.id.tv_account_details)
    TextView tvAccountDetails;
    @BindView(R.id.tv_loan_details)
    TextView tvLoanDetails;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    /**
     * Order in this list is the page index used by both the tab clicks and the switch in the
     * listener: 0 is the statement, 1 the account details and 2 the loan details.
     */
    private List<Fragment> fragments;
    @BindView(R.id.view_financial_statement)
    View viewFinancialStatement;
    @BindView(R.id.rl_financial_statement)
    RelativeLayout rlFinancialStatement;
    @BindView(R.id.view_account_details)
    View viewAccountDetails;
    @BindView(R.id.rl_account_details)
    RelativeLayout rlAccountDetails;
    @BindView(R.id.view_loan_details)
    View viewLoanDetails;
    @BindView(R.id.rl_loan_details)
    RelativeLayout rlLoanDetails;
    private String companyId;

    @Override
    protected void init() {
        // May be null if the extra is missing; it is forwarded as is to every fragment.
        companyId = getIntent().getStringExtra("coId");
        setTitle("财务管理");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();

        // Each fragment receives a separate Bundle holding the same "coId" value.
        Fragment statementFragment = new FinancialStatementFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("coId", companyId);
        statementFragment.setArguments(bundle1);

        Fragment detailsFragment = new AccountDetailsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("coId", companyId);
        detailsFragment.setArguments(bundle2);

        Fragment financialFragment = new LoanDetailsFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("coId", companyId);
        financialFragment.setArguments(bundle3);

        fragments.add(statementFragment);
        fragments.add(detailsFragment);
        fragments.add(financialFragment);
        // The pager adapter gets the list in this order, so positions 0 to 2 match the cases
        // below.
        vpFragment.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        vpFragment.setCurrentItem(0);
        // Page 0 is highlighted here directly, because the listener below repaints tabs only when
        // the pager reports the settling state.
        tvFinancialStatement.setTextColor(getResources().getColor(R.color.tea_administive_title));
        tvAccountDetails.setTextColor(getResources().getColor(R.color.color_common_text00));
        tvLoanDetails.setTextColor(getResources().getColor(R.color.color_common_text00));
        viewFinancialStatement.setVisibility(View.VISIBLE);
        viewAccountDetails.setVisibility(View.INVISIBLE);
        viewLoanDetails.setVisibility(View.INVISIBLE);
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int status) {
                // The pager enters state 2 when it animates to a page after a swipe or a tab
                // click. getCurrentItem already holds the target page at that point, so the tabs
                // are repainted for the page the pager is heading to.
                if (status == 2) {
                    // Each case gives the selected tab the tea_administive_title colour and a
                    // visible underline view, and gives the other two color_common_text00 and
                    // INVISIBLE, which keeps their layout space.
                    switch (vpFragment.getCurrentItem()) {
                        case 0:
                            tvFinancialStatement.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvAccountDetails.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvLoanDetails.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewFinancialStatement.setVisibility(View.VISIBLE);
                            viewAccountDetails.setVisibility(View.INVISIBLE);
                            viewLoanDetails.setVisibility(View.INVISIBLE);

                            break;
                        case 1:
                            tvFinancialStatement.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvAccountDetails.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            tvLoanDetails.setTextColor(getResources().getColor(R.color.color_common_text00));
                            viewFinancialStatement.setVisibility(View.INVISIBLE);
                            viewAccountDetails.setVisibility(View.VISIBLE);
                            viewLoanDetails.setVisibility(View.INVISIBLE);

                            break;
                        case 2:
                            tvFinancialStatement.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvAccountDetails.setTextColor(getResources().getColor(R.color.color_common_text00));
                            tvLoanDetails.setTextColor(getResources().getColor(R.color.tea_administive_title));
                            viewFinancialStatement.setVisibility(View.INVISIBLE);
                            viewAccountDetails.setVisibility(View.INVISIBLE);
                            viewLoanDetails.setVisibility(View.VISIBLE);

                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_financial_management;
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Tab clicks only move the pager. The smooth scroll they start leads to the settling state
     * handled above, which repaints the tabs.
     */
    @OnClick({R.id.rl_financial_statement, R.id.rl_account_details, R.id.rl_loan_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_financial_statement:
                vpFragment.setCurrentItem(0);

                break;
            case R.id.rl_account_details:
                vpFragment.setCurrentItem(1);

                break;
            case R.id.rl_loan_details:
                vpFragment.setCurrentItem(2);

                break;
        }
    }
}
