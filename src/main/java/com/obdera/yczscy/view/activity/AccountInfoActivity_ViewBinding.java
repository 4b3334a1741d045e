/*
 * Connects AccountInfoActivity's @BindView fields and its password-row click handler to views
 * found under the given source view, and unbind undoes both. The constructor must run before the
 * activity reads those fields, and unbind can succeed only once.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this row.
   */
  private View viewPassward;

  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvAdminName = Utils.findRequiredViewAsType(source, R.id.tv_admin_name, "field 'tvAdminName'", TextView.class);
    // Looked up once and used both as the rlPassward field and as the click source that forwards
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_passward, "field 'rlPassward' and method 'onViewClicked'");
    target.rlPassward = Utils.castView(view, R.id.rl_passward, "field 'rlPassward'", RelativeLayout.class);
    viewPassward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdminName = null;
    target.rlPassward = null;
    target.ivHead = null;
    target.tvUserName = null;

    viewPassward.setOnClickListener(null);
    viewPassward = null;
  }
}
