/*
 * Butter Knife binding for FinancialStatementFragment: it finds the three report labels in the
 * inflated view, assigns them to the fragment, and routes their clicks to onViewClicked. unbind
 * reverses each of these steps.
 */
package com.obdera.yczscy.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class FinancialStatementFragment_ViewBinding implements Unbinder {
  private FinancialStatementFragment target;

  /**
   * The bound views are kept so that unbind can remove their click listeners.
   */
  private View debtView;
  private View profitView;
  private View cashFlowView;

  public FinancialStatementFragment_ViewBinding(final FinancialStatementFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, and
    // castView does the same if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_open_debt, "field 'tvOpenDebt' and method 'onViewClicked'");
    target.tvOpenDebt = Utils.castView(view, R.id.tv_open_debt, "field 'tvOpenDebt'", TextView.class);
    debtView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing a click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_profit, "field 'tvOpenProfit' and method 'onViewClicked'");
    target.tvOpenProfit = Utils.castView(view, R.id.tv_open_profit, "field 'tvOpenProfit'", TextView.class);
    profitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_cash_flow, "field 'tvOpenCashFlow' and method 'onViewClicked'");
    target.tvOpenCashFlow = Utils.castView(view, R.id.tv_open_cash_flow, "field 'tvOpenCashFlow'", TextView.class);
    cashFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinancialStatementFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenDebt = null;
    target.tvOpenProfit = null;
    target.tvOpenCashFlow = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    debtView.setOnClickListener(null);
    debtView = null;
    profitView.setOnClickListener(null);
    profitView = null;
    cashFlowView.setOnClickListener(null);
    cashFlowView = null;
  }
}
