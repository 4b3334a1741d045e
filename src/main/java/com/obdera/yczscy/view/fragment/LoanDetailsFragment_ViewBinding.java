/*
 * Connects LoanDetailsFragment's eight TextView fields to views in its layout and later clears
 * them. The constructor looks up each id in the inflated view and assigns the result to the
 * matching field. unbind drops the reference to the fragment and nulls every field, and it can
 * succeed only once per binding.
 */
package com.obdera.yczscy.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class LoanDetailsFragment_ViewBinding implements Unbinder {
  private LoanDetailsFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has another type, so
   * binding fails at once instead of leaving a null field.
   */
  public LoanDetailsFragment_ViewBinding(LoanDetailsFragment target, View source) {
    this.target = target;

    target.tvTypesOfLoans = Utils.findRequiredViewAsType(source, R.id.tv_types_of_loans, "field 'tvTypesOfLoans'", TextView.class);
    target.tvLoansmoney = Utils.findRequiredViewAsType(source, R.id.tv_loansmoney, "field 'tvLoansmoney'", TextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_interest_rate, "field 'tvInterestRate'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCreateDateStr = Utils.findRequiredViewAsType(source, R.id.tv_create_date_str, "field 'tvCreateDateStr'", TextView.class);
    target.tvRepaymentmoney = Utils.findRequiredViewAsType(source, R.id.tv_repaymentmoney, "field 'tvRepaymentmoney'", TextView.class);
    target.tvLoansperiod = Utils.findRequiredViewAsType(source, R.id.tv_loansperiod, "field 'tvLoansperiod'", TextView.class);
    target.tvMeanMoney = Utils.findRequiredViewAsType(source, R.id.tv_mean_money, "field 'tvMeanMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanDetailsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this the one call that gets past the check.
    this.target = null;

    target.tvTypesOfLoans = null;
    target.tvLoansmoney = null;
    target.tvInterestRate = null;
    target.tvTotalMoney = null;
    target.tvCreateDateStr = null;
    target.tvRepaymentmoney = null;
    target.tvLoansperiod = null;
    target.tvMeanMoney = null;
  }
}
