/*
 * Fills the fragment's seven view fields from the inflated layout by id and clears them again on
 * unbind. The constructor looks up each id in source and casts the result to the field's type, and
 * Utils.findRequiredViewAsType fails if a view is missing. unbind may be called only once.
 */
package com.obdera.yczscy.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.obdera.yczscy.widget.MyHorizontalScrollView;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AccountDetailsFragment target;

  public AccountDetailsFragment_ViewBinding(AccountDetailsFragment target, View source) {
    this.target = target;

    target.tvTableTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'tvTableTitle'", TextView.class);
    target.rlTableTitle = Utils.findRequiredViewAsType(source, R.id.rl_table_title, "field 'rlTableTitle'", RelativeLayout.class);
    target.llRowContent = Utils.findRequiredViewAsType(source, R.id.ll_row_content, "field 'llRowContent'", LinearLayout.class);
    target.mhscRow = Utils.findRequiredViewAsType(source, R.id.mhsc_row, "field 'mhscRow'", MyHorizontalScrollView.class);
    target.lvColumn = Utils.findRequiredViewAsType(source, R.id.lv_column, "field 'lvColumn'", ListView.class);
    target.mhscContent = Utils.findRequiredViewAsType(source, R.id.mhsc_content, "field 'mhscContent'", MyHorizontalScrollView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // A second call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulling the fields lets code in the fragment detect a destroyed view, as onFlaggedResult
    // does.
    target.tvTableTitle = null;
    target.rlTableTitle = null;
    target.llRowContent = null;
    target.mhscRow = null;
    target.lvColumn = null;
    target.mhscContent = null;
    target.lvList = null;
  }
}
