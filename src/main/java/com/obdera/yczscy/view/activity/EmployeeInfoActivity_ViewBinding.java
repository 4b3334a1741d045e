/*
 * Fills the seven view fields of EmployeeInfoActivity from source in the constructor and sets them
 * back to null in unbind, with no click handlers attached. Every lookup is required and typed, so
 * a missing id or a mismatched view class fails at bind time with a message naming the field.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.obdera.yczscy.widget.MyHorizontalScrollView;

public class EmployeeInfoActivity_ViewBinding implements Unbinder {
  private EmployeeInfoActivity target;

  public EmployeeInfoActivity_ViewBinding(EmployeeInfoActivity target, View source) {
    this.target = target;

    // rvList and lvColumn are both bound as ListView, which the activity's scroll sync treats as
    // AbsListView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.tvTableTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'tvTableTitle'", TextView.class);
    target.rlTableTitle = Utils.findRequiredViewAsType(source, R.id.rl_table_title, "field 'rlTableTitle'", RelativeLayout.class);
    target.llRowContent = Utils.findRequiredViewAsType(source, R.id.ll_row_content, "field 'llRowContent'", LinearLayout.class);
    target.mhscRow = Utils.findRequiredViewAsType(source, R.id.mhsc_row, "field 'mhscRow'", MyHorizontalScrollView.class);
    target.lvColumn = Utils.findRequiredViewAsType(source, R.id.lv_column, "field 'lvColumn'", ListView.class);
    target.mhscContent = Utils.findRequiredViewAsType(source, R.id.mhsc_content, "field 'mhscContent'", MyHorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw at the null check rather than
    // run twice.
    EmployeeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTableTitle = null;
    target.rlTableTitle = null;
    target.llRowContent = null;
    target.mhscRow = null;
    target.lvColumn = null;
    target.mhscContent = null;
  }
}
