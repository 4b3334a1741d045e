/*
 * Wires SubCenterManagerMainFragment to its layout. The constructor looks up each view by id,
 * casts it into the matching fragment field, and gives the search, cancel and icon views a
 * debouncing click listener that forwards to onViewClicked. The three clickable views are also
 * kept here, because unbind must remove their listeners after nulling every fragment field; unbind
 * is valid once, as target is cleared on the first call.
 */
package com.obdera.yczscy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubCenterManagerMainFragment_ViewBinding implements Unbinder {
  private SubCenterManagerMainFragment target;

  private View tvSearchView;

  private View tvCancelView;

  private View ivIconView;

  @UiThread
  public SubCenterManagerMainFragment_ViewBinding(final SubCenterManagerMainFragment target,
      View source) {
    this.target = target;

    View view;
    // tv_search is both a field and a click source, so it is found once, cast for the field, and
    // kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_cancel follows the same pattern; its click ends search mode in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchListview = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'searchListview'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivZwsj = Utils.findRequiredViewAsType(source, R.id.iv_zwsj, "field 'ivZwsj'", ImageView.class);
    target.rlZwsj = Utils.findRequiredViewAsType(source, R.id.rl_zwsj, "field 'rlZwsj'", RelativeLayout.class);
    // iv_icon has no field in the fragment, only the click binding, so findRequiredView without a
    // cast is enough.
    view = Utils.findRequiredView(source, R.id.iv_icon, "method 'onViewClicked'");
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubCenterManagerMainFragment target = this.target;
    // Calling unbind twice throws, since the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.recyclerView = null;
    target.srlFresh = null;
    target.llMain = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.searchListview = null;
    target.llSearch = null;
    target.ivZwsj = null;
    target.rlZwsj = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // click handlers.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
  }
}
