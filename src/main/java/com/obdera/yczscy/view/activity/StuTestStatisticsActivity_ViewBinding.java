/*
 * Connects StuTestStatisticsActivity's @BindView fields to views found under the given source
 * view, and sends clicks on the three delete icons to target.onViewClicked. unbind undoes this: it
 * nulls every bound field and detaches the icon listeners. It may run only once per binding.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StuTestStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StuTestStatisticsActivity target;

  /**
   * The delete icon views are kept here so unbind can remove their click listeners.
   */
  private View classCodeHintDeleteView;

  private View moduleHintDeleteView;

  private View statusHintDeleteView;

  public StuTestStatisticsActivity_ViewBinding(final StuTestStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SmartRefreshLayout.class);
    target.tvClassCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_class_code_hint, "field 'tvClassCodeHint'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_class_code_hint_delete, "field 'ivClassCodeHintDelete' and method 'onViewClicked'");
    target.ivClassCodeHintDelete = Utils.castView(view, R.id.iv_class_code_hint_delete, "field 'ivClassCodeHintDelete'", ImageView.class);
    classCodeHintDeleteView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread post, which keeps a fast double tap from clearing a filter and refreshing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlClassCodeHint = Utils.findRequiredViewAsType(source, R.id.rl_class_code_hint, "field 'rlClassCodeHint'", RelativeLayout.class);
    target.tvModuleHint = Utils.findRequiredViewAsType(source, R.id.tv_module_hint, "field 'tvModuleHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_module_hint_delete, "field 'ivModuleHintDelete' and method 'onViewClicked'");
    target.ivModuleHintDelete = Utils.castView(view, R.id.iv_module_hint_delete, "field 'ivModuleHintDelete'", ImageView.class);
    moduleHintDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlModuleHint = Utils.findRequiredViewAsType(source, R.id.rl_module_hint, "field 'rlModuleHint'", RelativeLayout.class);
    target.tvStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tvStatusHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_status_hint_delete, "field 'ivStatusHintDelete' and method 'onViewClicked'");
    target.ivStatusHintDelete = Utils.castView(view, R.id.iv_status_hint_delete, "field 'ivStatusHintDelete'", ImageView.class);
    statusHintDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlStatusHint = Utils.findRequiredViewAsType(source, R.id.rl_status_hint, "field 'rlStatusHint'", RelativeLayout.class);
    target.ivZwsj = Utils.findRequiredViewAsType(source, R.id.iv_zwsj, "field 'ivZwsj'", ImageView.class);
    target.rlZwsj = Utils.findRequiredViewAsType(source, R.id.rl_zwsj, "field 'rlZwsj'", RelativeLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StuTestStatisticsActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbinding.
    target.recyclerView = null;
    target.srlFresh = null;
    target.tvClassCodeHint = null;
    target.ivClassCodeHintDelete = null;
    target.rlClassCodeHint = null;
    target.tvModuleHint = null;
    target.ivModuleHintDelete = null;
    target.rlModuleHint = null;
    target.tvStatusHint = null;
    target.ivStatusHintDelete = null;
    target.rlStatusHint = null;
    target.ivZwsj = null;
    target.rlZwsj = null;
    target.llSelect = null;

    // The listeners capture target, so they are removed from the icons along with the stored
    // views.
    classCodeHintDeleteView.setOnClickListener(null);
    classCodeHintDeleteView = null;
    moduleHintDeleteView.setOnClickListener(null);
    moduleHintDeleteView = null;
    statusHintDeleteView.setOnClickListener(null);
    statusHintDeleteView = null;
  }
}
