/*
 * Looks up the five views of the hours list layout by id under the given root and stores them in
 * the activity's fields, throwing if any view is missing or of the wrong type. unbind nulls them
 * again and rejects a second call. No click handlers are attached here, since the activity sets
 * its own listeners.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeaHoursListActivity_ViewBinding implements Unbinder {
  private TeaHoursListActivity target;

  public TeaHoursListActivity_ViewBinding(TeaHoursListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.linearHoursRoot = Utils.findRequiredViewAsType(source, R.id.linear_hours_root, "field 'linearHoursRoot'", LinearLayout.class);
    target.rlZwsj = Utils.findRequiredViewAsType(source, R.id.rl_zwsj, "field 'rlZwsj'", RelativeLayout.class);
    target.tvZwsj = Utils.findRequiredViewAsType(source, R.id.tv_zwsj, "field 'tvZwsj'", TextView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeaHoursListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.linearHoursRoot = null;
    target.rlZwsj = null;
    target.tvZwsj = null;
    target.srlFresh = null;
  }
}
