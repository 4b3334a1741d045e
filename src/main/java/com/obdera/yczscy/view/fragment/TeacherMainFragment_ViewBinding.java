/*
 * Connects TeacherMainFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and gives the eight rows and the icon a debouncing click
 * listener. Each listener forwards the clicked view to onViewClicked. The nine clickable views are
 * also kept in private fields so unbind can detach their listeners later. unbind nulls the
 * fragment's fields and those references, and it may run only once per binding.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeacherMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the binding is already
   * cleared.
   */
  private TeacherMainFragment target;

  /**
   * These view references are kept so unbind can remove each listener. They are set once in the
   * constructor.
   */
  private View viewCompanyCancel;

  private View viewStuPeriod;

  private View viewTestStatistics;

  private View viewCompanyManagement;

  private View viewCompanyOperate;

  private View viewTradingFloor;

  private View viewBusinessPlan;

  private View viewPersonInfo;

  /**
   * The icon has no field in the fragment, so this is the only stored reference to it.
   */
  private View viewIcon;

  @UiThread
  public TeacherMainFragment_ViewBinding(final TeacherMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: look it up, cast it into the fragment field, keep
    // the reference, then attach the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type. The quoted description is used in that message.
    target.tvCompanyCancel = Utils.findRequiredViewAsType(source, R.id.tv_company_cancel, "field 'tvCompanyCancel'", TextView.class);
    target.tvStuPeriod = Utils.findRequiredViewAsType(source, R.id.tv_stu_period, "field 'tvStuPeriod'", TextView.class);
    target.tvTestStatistics = Utils.findRequiredViewAsType(source, R.id.tv_test_statistics, "field 'tvTestStatistics'", TextView.class);
    target.tvCompanyManagement = Utils.findRequiredViewAsType(source, R.id.tv_company_management, "field 'tvCompanyManagement'", TextView.class);
    target.tvCompanyOperate = Utils.findRequiredViewAsType(source, R.id.tv_company_operate, "field 'tvCompanyOperate'", TextView.class);
    target.tvTradingFloor = Utils.findRequiredViewAsType(source, R.id.tv_trading_floor, "field 'tvTradingFloor'", TextView.class);
    target.tvBusinessPlan = Utils.findRequiredViewAsType(source, R.id.tv_business_plan, "field 'tvBusinessPlan'", TextView.class);
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    // The description names both the field and the method, because this view feeds the field and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.ll_company_cancel, "field 'llCompanyCancel' and method 'onViewClicked'");
    target.llCompanyCancel = Utils.castView(view, R.id.ll_company_cancel, "field 'llCompanyCancel'", LinearLayout.class);
    viewCompanyCancel = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a tap is
    // handled, further taps on any bound view are ignored until that flag is reset on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so the fragment's switch can choose the action by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stu_period, "field 'llStuPeriod' and method 'onViewClicked'");
    target.llStuPeriod = Utils.castView(view, R.id.ll_stu_period, "field 'llStuPeriod'", LinearLayout.class);
    viewStuPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test_statistics, "field 'llTestStatistics' and method 'onViewClicked'");
    target.llTestStatistics = Utils.castView(view, R.id.ll_test_statistics, "field 'llTestStatistics'", LinearLayout.class);
    viewTestStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_management, "field 'llCompanyManagement' and method 'onViewClicked'");
    target.llCompanyManagement = Utils.castView(view, R.id.ll_company_management, "field 'llCompanyManagement'", LinearLayout.class);
    viewCompanyManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_operate, "field 'llCompanyOperate' and method 'onViewClicked'");
    target.llCompanyOperate = Utils.castView(view, R.id.ll_company_operate, "field 'llCompanyOperate'", LinearLayout.class);
    viewCompanyOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trading_floor, "field 'llTradingFloor' and method 'onViewClicked'");
    target.llTradingFloor = Utils.castView(view, R.id.ll_trading_floor, "field 'llTradingFloor'", LinearLayout.class);
    viewTradingFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_plan, "field 'llBusinessPlan' and method 'onViewClicked'");
    target.llBusinessPlan = Utils.castView(view, R.id.ll_business_plan, "field 'llBusinessPlan'", LinearLayout.class);
    viewBusinessPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onViewClicked'");
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    viewPersonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon gets only a click listener and no cast into a field, which is why its description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onViewClicked'");
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherMainFragment target = this.target;
    // The guard makes a repeated unbind fail fast rather than dereference views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so the guard above trips on any later call.
    this.target = null;

    // Releases the fragment's references to the views, including ones the fragment never reads.
    target.tvCompanyCancel = null;
    target.tvStuPeriod = null;
    target.tvTestStatistics = null;
    target.tvCompanyManagement = null;
    target.tvCompanyOperate = null;
    target.tvTradingFloor = null;
    target.tvBusinessPlan = null;
    target.tvPersonInfo = null;
    target.llCompanyCancel = null;
    target.llStuPeriod = null;
    target.llTestStatistics = null;
    target.llCompanyManagement = null;
    target.llCompanyOperate = null;
    target.llTradingFloor = null;
    target.llBusinessPlan = null;
    target.llPersonInfo = null;

    // Removing each listener drops the anonymous objects that capture target, so the views no
    // longer reach the fragment.
    viewCompanyCancel.setOnClickListener(null);
    viewCompanyCancel = null;
    viewStuPeriod.setOnClickListener(null);
    viewStuPeriod = null;
    viewTestStatistics.setOnClickListener(null);
    viewTestStatistics = null;
    viewCompanyManagement.setOnClickListener(null);
    viewCompanyManagement = null;
    viewCompanyOperate.setOnClickListener(null);
    viewCompanyOperate = null;
    viewTradingFloor.setOnClickListener(null);
    viewTradingFloor = null;
    viewBusinessPlan.setOnClickListener(null);
    viewBusinessPlan = null;
    viewPersonInfo.setOnClickListener(null);
    viewPersonInfo = null;
    // The icon's listener is cleared the same way, even though the fragment has no field for it.
    viewIcon.setOnClickListener(null);
    viewIcon = null;
  }
}
