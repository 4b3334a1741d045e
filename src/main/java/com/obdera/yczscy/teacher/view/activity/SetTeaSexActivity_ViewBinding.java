/*
 * Connects SetTeaSexActivity's two check icons and two selectable rows to its layout. Clicks on
 * either row go to the activity's single onViewClicked, which switches on the view id. The binding
 * keeps both row views so unbind can detach their listeners and clear every bound field.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SetTeaSexActivity_ViewBinding implements Unbinder {
  private SetTeaSexActivity target;

  /**
   * Held only so unbind can later detach this row's click listener.
   */
  private View viewRlSelectorMan;

  private View viewRlSelectorWoman;

  public SetTeaSexActivity_ViewBinding(final SetTeaSexActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or is not an ImageView, so layout mistakes show up as soon as the
    // binding is built.
    target.ivSelectorMan = Utils.findRequiredViewAsType(source, R.id.iv_selector_man, "field 'ivSelectorMan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_man, "field 'rlSelectorMan' and method 'onViewClicked'");
      target.rlSelectorMan = Utils.castView(view, R.id.rl_selector_man, "field 'rlSelectorMan'", RelativeLayout.class);
      viewRlSelectorMan = view;

      // DebouncingOnClickListener ignores a click that arrives before clicks have been re-enabled
      // on the main thread after an earlier one. A burst of taps therefore gives one onViewClicked
      // call.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
    // Lookups run in order. If the woman-side views are missing, the man row is already wired when
    // the exception is thrown.
    target.ivSelectorWoman = Utils.findRequiredViewAsType(source, R.id.iv_selector_woman, "field 'ivSelectorWoman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selector_woman, "field 'rlSelectorWoman' and method 'onViewClicked'");
      target.rlSelectorWoman = Utils.castView(view, R.id.rl_selector_woman, "field 'rlSelectorWoman'", RelativeLayout.class);
      viewRlSelectorWoman = view;

      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
  }

  @Override
  public void unbind() {
    SetTeaSexActivity target = this.target;
    // Allows only one unbind. Nulling target first makes a repeated call throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.ivSelectorMan = null;
      target.rlSelectorMan = null;
      target.ivSelectorWoman = null;
      target.rlSelectorWoman = null;

      // Removing the listeners drops the row views' references to the activity through the
      // anonymous listeners.
      viewRlSelectorMan.setOnClickListener(null);
      viewRlSelectorMan = null;

      viewRlSelectorWoman.setOnClickListener(null);
      viewRlSelectorWoman = null;
  }
}
