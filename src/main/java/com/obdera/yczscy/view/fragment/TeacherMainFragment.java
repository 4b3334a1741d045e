/*
 * Shows the teacher home screen and routes taps from it. ButterKnife binds the eight row layouts,
 * their labels and the icon in onCreateView. Every tap on a row or on the icon reaches
 * onViewClicked. That method either opens one activity for the tapped row or asks the hosting
 * Main2Activity to open its drawer. The Unbinder kept from binding is released in onDestroyView,
 * so the view references live only as long as the fragment's view.
 */
package com.obdera.yczscy.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdera.yczscy.Main2Activity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.activity.BusinessPlanActivity;
import com.obdera.yczscy.view.activity.CompanyListActivity;
import com.obdera.yczscy.view.activity.CompanyManagementActivity;
import com.obdera.yczscy.view.activity.CompanyOperateActivity;
import com.obdera.yczscy.view.activity.StuTestStatisticsActivity;
import com.obdera.yczscy.view.activity.TeaHoursListActivity;
import com.obdera.yczscy.view.activity.TeaPersonalInfoActivity;
import com.obdera.yczscy.view.activity.TradingFloorActivity;

/**
 * Holds no data of its own. Its state is the bound views and the Unbinder that releases them.
 */
public class TeacherMainFragment extends Fragment {


    @BindView(R.id.ll_company_cancel)
    LinearLayout llCompanyCancel;
    @BindView(R.id.ll_stu_period)
    LinearLayout llStuPeriod;
    @BindView(R.id.ll_test_statistics)
    LinearLayout llTestStatistics;
    @BindView(R.id.ll_company_management)
    LinearLayout llCompanyManagement;
    @BindView(R.id.ll_company_operate)
    LinearLayout llCompanyOperate;
    @BindView(R.id.ll_trading_floor)
    LinearLayout llTradingFloor;
    @BindView(R.id.ll_business_plan)
    LinearLayout llBusinessPlan;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_* attributes on the layout's root are not applied against
        // the container when the view is inflated.
        View view = inflater.inflate(R.layout.fragment_teacher_main, null);
        // Fills every @BindView field and attaches the click listeners. The returned Unbinder is
        // stored so onDestroyView can undo both.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Assigned in onCreateView and used in onDestroyView. It is null until the first view is
     * created.
     */
    Unbinder unbinder;
    /**
     * Label views, one per row. They are bound and cleared together with the row containers.
     */
    @BindView(R.id.tv_company_cancel)
    TextView tvCompanyCancel;
    @BindView(R.id.tv_stu_period)
    TextView tvStuPeriod;
    @BindView(R.id.tv_test_statistics)
    TextView tvTestStatistics;
    @BindView(R.id.tv_company_management)
    TextView tvCompanyManagement;
    @BindView(R.id.tv_company_operate)
    TextView tvCompanyOperate;
    @BindView(R.id.tv_trading_floor)
    TextView tvTradingFloor;
    @BindView(R.id.tv_business_plan)
    TextView tvBusinessPlan;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and removes the click listeners. A second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * This id list and the switch below must agree. A listed id with no case does nothing, and a
     * case whose id is not listed never runs.
     */
    @OnClick({R.id.ll_business_plan, R.id.ll_company_management, R.id.ll_company_operate,
            R.id.ll_person_info, R.id.ll_stu_period, R.id.ll_trading_floor,
            R.id.ll_company_cancel, R.id.ll_test_statistics, R.id.iv_icon})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each row id starts exactly one activity, and the
        // icon id opens the drawer.
        switch (view.getId()) {
            // The host must be a Main2Activity. Any other host makes this cast throw
            // ClassCastException.
            case R.id.iv_icon:
                ((Main2Activity) getActivity()).openDrawer();
                break;
            case R.id.ll_business_plan:
                startActivity(new Intent(getContext(), BusinessPlanActivity.class));
                break;
            case R.id.ll_company_management:
                startActivity(new Intent(getContext(), CompanyManagementActivity.class));
                break;
            case R.id.ll_company_operate:
                startActivity(new Intent(getContext(), CompanyOperateActivity.class));
                break;
            case R.id.ll_person_info:
                startActivity(new Intent(getContext(), TeaPersonalInfoActivity.class));
                break;
            case R.id.ll_stu_period:
                // Uses getActivity() where most rows use getContext(). While the fragment is
                // attached to its activity, both give the same host.
                startActivity(new Intent(getActivity(), TeaHoursListActivity.class));
                break;
            case R.id.ll_trading_floor:
                startActivity(new Intent(getContext(), TradingFloorActivity.class));
                break;
            case R.id.ll_company_cancel:
                startActivity(new Intent(getContext(), CompanyListActivity.class));
                break;
            case R.id.ll_test_statistics:
                startActivity(new Intent(getActivity(), StuTestStatisticsActivity.class));
                break;
        }
    }
}
