/*
 * Wires FinancialManagementActivity to its layout: the constructor stores the three tab labels,
 * the pager, the three underline views and the three tab containers in the activity's fields. It
 * also makes a click on any tab container call onViewClicked. The containers are held here as well
 * so that unbind can remove their listeners. A missing required id, or a view of the wrong class,
 * stops binding with an exception naming the field.
 */
package com.obdera.yczscy.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class FinancialManagementActivity_ViewBinding implements Unbinder {
  private FinancialManagementActivity target;

  private View rlFinancialStatementView;

  private View rlAccountDetailsView;

  private View rlLoanDetailsView;

  public FinancialManagementActivity_ViewBinding(final FinancialManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvFinancialStatement = Utils.findRequiredViewAsType(source, R.id.tv_financial_statement, "field 'tvFinancialStatement'", TextView.class);
    target.tvAccountDetails = Utils.findRequiredViewAsType(source, R.id.tv_account_details, "field 'tvAccountDetails'", TextView.class);
    target.tvLoanDetails = Utils.findRequiredViewAsType(source, R.id.tv_loan_details, "field 'tvLoanDetails'", TextView.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    // The underline views are bound as plain View, so any view class works for them, unlike the
    // typed lookups above.
    target.viewFinancialStatement = Utils.findRequiredView(source, R.id.view_financial_statement, "field 'viewFinancialStatement'");
    // The container is looked up once and used for both the field and the click listener, and
    // castView checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_financial_statement, "field 'rlFinancialStatement' and method 'onViewClicked'");
    target.rlFinancialStatement = Utils.castView(view, R.id.rl_financial_statement, "field 'rlFinancialStatement'", RelativeLayout.class);
    rlFinancialStatementView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, and
    // onViewClicked picks the page from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewAccountDetails = Utils.findRequiredView(source, R.id.view_account_details, "field 'viewAccountDetails'");
    view = Utils.findRequiredView(source, R.id.rl_account_details, "field 'rlAccountDetails' and method 'onViewClicked'");
    target.rlAccountDetails = Utils.castView(view, R.id.rl_account_details, "field 'rlAccountDetails'", RelativeLayout.class);
    rlAccountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLoanDetails = Utils.findRequiredView(source, R.id.view_loan_details, "field 'viewLoanDetails'");
    view = Utils.findRequiredView(source, R.id.rl_loan_details, "field 'rlLoanDetails' and method 'onViewClicked'");
    target.rlLoanDetails = Utils.castView(view, R.id.rl_loan_details, "field 'rlLoanDetails'", RelativeLayout.class);
    rlLoanDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second unbind fails at the null check instead
    // of touching nulled fields.
    FinancialManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinancialStatement = null;
    target.tvAccountDetails = null;
    target.tvLoanDetails = null;
    target.vpFragment = null;
    target.viewFinancialStatement = null;
    target.rlFinancialStatement = null;
    target.viewAccountDetails = null;
    target.rlAccountDetails = null;
    target.viewLoanDetails = null;
    target.rlLoanDetails = null;

    // Detaching the listeners drops their reference to the activity, which they hold through
    // target.
    rlFinancialStatementView.setOnClickListener(null);
    rlFinancialStatementView = null;
    rlAccountDetailsView.setOnClickListener(null);
    rlAccountDetailsView = null;
    rlLoanDetailsView.setOnClickListener(null);
    rlLoanDetailsView = null;
  }
}
