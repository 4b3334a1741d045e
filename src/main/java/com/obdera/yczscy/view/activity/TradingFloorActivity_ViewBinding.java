/*
 * Fills TradingFloorActivity's three bound view fields from a root view, failing when an id is
 * missing or has the wrong type, and sets them back to null in unbind(), which throws if called a
 * second time. It sets no listeners because the activity wires its own. After unbind() has run,
 * rvList is null, and the activity's flag 2 branch checks for exactly that.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradingFloorActivity_ViewBinding implements Unbinder {
  private TradingFloorActivity target;

  public TradingFloorActivity_ViewBinding(TradingFloorActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
    target.rlZwsj = Utils.findRequiredViewAsType(source, R.id.rl_zwsj, "field 'rlZwsj'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TradingFloorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
    target.rlZwsj = null;
  }
}
