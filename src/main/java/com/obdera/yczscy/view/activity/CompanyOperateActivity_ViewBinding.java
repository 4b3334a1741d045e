/*
 * Connects CompanyOperateActivity to its layout: the constructor looks up each required view in
 * source, stores it in the activity's fields, and routes clicks on tv_cancel, tv_search and
 * iv_cance to the one onViewClicked handler, which tells them apart by the View passed in. The
 * three clickable views are also kept here so that unbind can detach their listeners, and unbind
 * may run only once.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompanyOperateActivity_ViewBinding implements Unbinder {
  private CompanyOperateActivity target;

  private View tvCancelView;

  private View tvSearchView;

  private View ivCanceView;

  public CompanyOperateActivity_ViewBinding(final CompanyOperateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field, if the id is missing from
    // source or the view has another class.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
    target.rlZwsj = Utils.findRequiredViewAsType(source, R.id.rl_zwsj, "field 'rlZwsj'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before it
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    // iv_cance has no activity field, so only its click is bound and the lookup is untyped.
    view = Utils.findRequiredView(source, R.id.iv_cance, "method 'onViewClicked'");
    ivCanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first so that a second unbind throws at the null check instead of clearing
    // twice.
    CompanyOperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.srlFresh = null;
    target.rlZwsj = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llSearch = null;
    target.tvSearch = null;
    target.rlText = null;

    // Listeners are removed because each one reaches the activity through target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivCanceView.setOnClickListener(null);
    ivCanceView = null;
  }
}
