/*
 * Connects the account-info activity's three value labels and three clickable rows to views in the
 * given source view. Each row is looked up once, cast to RelativeLayout for the activity's field,
 * kept in a private field, and given a debouncing listener that calls the activity's
 * onViewClicked. All three rows therefore share one handler, which tells them apart by view id.
 * unbind must follow the constructor once: it nulls the target first, so a repeat call throws,
 * then clears all six activity fields and removes the three listeners.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class TeaAccoutInfoActivity_ViewBinding implements Unbinder {
  private TeaAccoutInfoActivity target;

  /**
   * The three row views are stored here only so unbind can remove their click listeners after the
   * activity's own fields are cleared.
   */
  private View viewBankAccHolder;

  private View viewBankName;

  private View viewBankAccount;

  public TeaAccoutInfoActivity_ViewBinding(final TeaAccoutInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBankAccHolder = Utils.findRequiredViewAsType(source, R.id.tv_bank_acc_holder, "field 'tvBankAccHolder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_acc_holder, "field 'rlBankAccHolder' and method 'onViewClicked'");
    target.rlBankAccHolder = Utils.castView(view, R.id.rl_bank_acc_holder, "field 'rlBankAccHolder'", RelativeLayout.class);
    viewBankAccHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_name, "field 'rlBankName' and method 'onViewClicked'");
    target.rlBankName = Utils.castView(view, R.id.rl_bank_name, "field 'rlBankName'", RelativeLayout.class);
    viewBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_account, "field 'rlBankAccount' and method 'onViewClicked'");
    target.rlBankAccount = Utils.castView(view, R.id.rl_bank_account, "field 'rlBankAccount'", RelativeLayout.class);
    viewBankAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeaAccoutInfoActivity target = this.target;
    // A second call stops here with a clear message instead of failing later on the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankAccHolder = null;
    target.rlBankAccHolder = null;
    target.tvBankName = null;
    target.rlBankName = null;
    target.tvBankAccount = null;
    target.rlBankAccount = null;

    viewBankAccHolder.setOnClickListener(null);
    viewBankAccHolder = null;
    viewBankName.setOnClickListener(null);
    viewBankName = null;
    viewBankAccount.setOnClickListener(null);
    viewBankAccount = null;
  }
}
