/*
 * Binds twelve clickable selector rows, their twelve check icons and the container llSelector from
 * an inflated layout onto the activity's fields, and sends clicks on every row to the activity's
 * single onViewClicked handler. The constructor does all lookups at once. Each view is found by id
 * and cast to its type, and a missing id or wrong type throws with the quoted field description.
 * Each row is also kept in a private field, so unbind can detach its listener after the activity's
 * own fields have been cleared. unbind works once; a second call throws.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetTeaCanTeacTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind call is detected.
   */
  private SetTeaCanTeacTimeActivity target;

  /**
   * The same View object as target.rlSelector1, held here because unbind nulls the activity's
   * field before it removes the listener and so needs its own reference; rlSelector2View through
   * rlSelector12View follow the same pattern.
   */
  private View rlSelector1View;

  private View rlSelector2View;

  private View rlSelector3View;

  private View rlSelector4View;

  private View rlSelector5View;

  private View rlSelector6View;

  private View rlSelector7View;

  private View rlSelector8View;

  private View rlSelector9View;

  private View rlSelector10View;

  private View rlSelector11View;

  private View rlSelector12View;

  /**
   * source is the root searched for every id below. If any id is missing, the constructor throws
   * at that row, and the fields bound before it stay assigned.
   */
  public SetTeaCanTeacTimeActivity_ViewBinding(SetTeaCanTeacTimeActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable row, so one lookup serves both the typed
    // activity field and the saved reference for unbinding.
    View view;
    // Icons get no listener, so the combined find-and-cast call is enough and no reference is
    // saved for them.
    target.ivSelector1 = Utils.findRequiredViewAsType(source, R.id.iv_selector_1, "field 'ivSelector1'", ImageView.class);
    // The description names both the field and the handler, so an error for a missing id says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.rl_selector_1, "field 'rlSelector1' and method 'onViewClicked'");
    target.rlSelector1 = Utils.castView(view, R.id.rl_selector_1, "field 'rlSelector1'", RelativeLayout.class);
    rlSelector1View = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row passes only the clicked view, so the activity's handler must tell the twelve
        // rows apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Rows 2 to 12 repeat the row 1 steps with their own ids; the order matters only in that a
    // missing id stops binding at that row.
    target.ivSelector2 = Utils.findRequiredViewAsType(source, R.id.iv_selector_2, "field 'ivSelector2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_2, "field 'rlSelector2' and method 'onViewClicked'");
    target.rlSelector2 = Utils.castView(view, R.id.rl_selector_2, "field 'rlSelector2'", RelativeLayout.class);
    rlSelector2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector3 = Utils.findRequiredViewAsType(source, R.id.iv_selector_3, "field 'ivSelector3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_3, "field 'rlSelector3' and method 'onViewClicked'");
    target.rlSelector3 = Utils.castView(view, R.id.rl_selector_3, "field 'rlSelector3'", RelativeLayout.class);
    rlSelector3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector4 = Utils.findRequiredViewAsType(source, R.id.iv_selector_4, "field 'ivSelector4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_4, "field 'rlSelector4' and method 'onViewClicked'");
    target.rlSelector4 = Utils.castView(view, R.id.rl_selector_4, "field 'rlSelector4'", RelativeLayout.class);
    rlSelector4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector5 = Utils.findRequiredViewAsType(source, R.id.iv_selector_5, "field 'ivSelector5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_5, "field 'rlSelector5' and method 'onViewClicked'");
    target.rlSelector5 = Utils.castView(view, R.id.rl_selector_5, "field 'rlSelector5'", RelativeLayout.class);
    rlSelector5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector6 = Utils.findRequiredViewAsType(source, R.id.iv_selector_6, "field 'ivSelector6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_6, "field 'rlSelector6' and method 'onViewClicked'");
    target.rlSelector6 = Utils.castView(view, R.id.rl_selector_6, "field 'rlSelector6'", RelativeLayout.class);
    rlSelector6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector7 = Utils.findRequiredViewAsType(source, R.id.iv_selector_7, "field 'ivSelector7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_7, "field 'rlSelector7' and method 'onViewClicked'");
    target.rlSelector7 = Utils.castView(view, R.id.rl_selector_7, "field 'rlSelector7'", RelativeLayout.class);
    rlSelector7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector8 = Utils.findRequiredViewAsType(source, R.id.iv_selector_8, "field 'ivSelector8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_8, "field 'rlSelector8' and method 'onViewClicked'");
    target.rlSelector8 = Utils.castView(view, R.id.rl_selector_8, "field 'rlSelector8'", RelativeLayout.class);
    rlSelector8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector9 = Utils.findRequiredViewAsType(source, R.id.iv_selector_9, "field 'ivSelector9'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_9, "field 'rlSelector9' and method 'onViewClicked'");
    target.rlSelector9 = Utils.castView(view, R.id.rl_selector_9, "field 'rlSelector9'", RelativeLayout.class);
    rlSelector9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector10 = Utils.findRequiredViewAsType(source, R.id.iv_selector_10, "field 'ivSelector10'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_10, "field 'rlSelector10' and method 'onViewClicked'");
    target.rlSelector10 = Utils.castView(view, R.id.rl_selector_10, "field 'rlSelector10'", RelativeLayout.class);
    rlSelector10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector11 = Utils.findRequiredViewAsType(source, R.id.iv_selector_11, "field 'ivSelector11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_11, "field 'rlSelector11' and method 'onViewClicked'");
    target.rlSelector11 = Utils.castView(view, R.id.rl_selector_11, "field 'rlSelector11'", RelativeLayout.class);
    rlSelector11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelector12 = Utils.findRequiredViewAsType(source, R.id.iv_selector_12, "field 'ivSelector12'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_12, "field 'rlSelector12' and method 'onViewClicked'");
    target.rlSelector12 = Utils.castView(view, R.id.rl_selector_12, "field 'rlSelector12'", RelativeLayout.class);
    rlSelector12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so it needs no saved reference and unbind only nulls the activity
    // field.
    target.llSelector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; a later call then fails at the check
    // below instead of touching views that were already released.
    SetTeaCanTeacTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout. Any activity code that reads these fields after unbind gets null.
    target.ivSelector1 = null;
    target.rlSelector1 = null;
    target.ivSelector2 = null;
    target.rlSelector2 = null;
    target.ivSelector3 = null;
    target.rlSelector3 = null;
    target.ivSelector4 = null;
    target.rlSelector4 = null;
    target.ivSelector5 = null;
    target.rlSelector5 = null;
    target.ivSelector6 = null;
    target.rlSelector6 = null;
    target.ivSelector7 = null;
    target.rlSelector7 = null;
    target.ivSelector8 = null;
    target.rlSelector8 = null;
    target.ivSelector9 = null;
    target.rlSelector9 = null;
    target.ivSelector10 = null;
    target.rlSelector10 = null;
    target.ivSelector11 = null;
    target.rlSelector11 = null;
    target.ivSelector12 = null;
    target.rlSelector12 = null;
    target.llSelector = null;

    // Listeners are removed through the saved references because the activity fields were just
    // cleared. This also drops the anonymous listeners, each of which holds target.
    rlSelector1View.setOnClickListener(null);
    rlSelector1View = null;
    rlSelector2View.setOnClickListener(null);
    rlSelector2View = null;
    rlSelector3View.setOnClickListener(null);
    rlSelector3View = null;
    rlSelector4View.setOnClickListener(null);
    rlSelector4View = null;
    rlSelector5View.setOnClickListener(null);
    rlSelector5View = null;
    rlSelector6View.setOnClickListener(null);
    rlSelector6View = null;
    rlSelector7View.setOnClickListener(null);
    rlSelector7View = null;
    rlSelector8View.setOnClickListener(null);
    rlSelector8View = null;
    rlSelector9View.setOnClickListener(null);
    rlSelector9View = null;
    rlSelector10View.setOnClickListener(null);
    rlSelector10View = null;
    rlSelector11View.setOnClickListener(null);
    rlSelector11View = null;
    rlSelector12View.setOnClickListener(null);
    rlSelector12View = null;
  }
}
