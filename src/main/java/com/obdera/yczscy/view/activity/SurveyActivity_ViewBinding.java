/*
 * Wires a SurveyActivity to its inflated layout. The constructor looks up every bound view by id
 * under the given root, stores it in the activity's field, and gives each of the three tab
 * containers a click listener that forwards to onViewClicked. unbind reverses this by clearing the
 * activity's fields and the listeners, and it can be called once per binding.
 */
package com.obdera.yczscy.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class SurveyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SurveyActivity target;

  /**
   * The container views are kept here, apart from the activity's fields, so that unbind can still
   * detach their listeners after nulling the activity's references.
   */
  private View rlSurveyListView;

  private View rlProductSwotListView;

  private View rlProductStpListView;

  public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvSurveyList = Utils.findRequiredViewAsType(source, R.id.tv_survey_list, "field 'tvSurveyList'", TextView.class);
    target.tvProductSwotList = Utils.findRequiredViewAsType(source, R.id.tv_product_swot_list, "field 'tvProductSwotList'", TextView.class);
    target.tvProductStpList = Utils.findRequiredViewAsType(source, R.id.tv_product_stp_list, "field 'tvProductStpList'", TextView.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    target.viewSurveyList = Utils.findRequiredView(source, R.id.view_survey_list, "field 'viewSurveyList'");
    // One lookup serves both the field and the click handler, so the same view instance is cast,
    // remembered and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_survey_list, "field 'rlSurveyList' and method 'onViewClicked'");
    target.rlSurveyList = Utils.castView(view, R.id.rl_survey_list, "field 'rlSurveyList'", RelativeLayout.class);
    rlSurveyListView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks until the previous click has been
    // handled, so a double tap switches the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewProductSwotList = Utils.findRequiredView(source, R.id.view_product_swot_list, "field 'viewProductSwotList'");
    view = Utils.findRequiredView(source, R.id.rl_product_swot_list, "field 'rlProductSwotList' and method 'onViewClicked'");
    target.rlProductSwotList = Utils.castView(view, R.id.rl_product_swot_list, "field 'rlProductSwotList'", RelativeLayout.class);
    rlProductSwotListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewProductStpList = Utils.findRequiredView(source, R.id.view_product_stp_list, "field 'viewProductStpList'");
    view = Utils.findRequiredView(source, R.id.rl_product_stp_list, "field 'rlProductStpList' and method 'onViewClicked'");
    target.rlProductStpList = Utils.castView(view, R.id.rl_product_stp_list, "field 'rlProductStpList'", RelativeLayout.class);
    rlProductStpListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SurveyActivity target = this.target;
    // Fails fast on a second call instead of touching the fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurveyList = null;
    target.tvProductSwotList = null;
    target.tvProductStpList = null;
    target.vpFragment = null;
    target.viewSurveyList = null;
    target.rlSurveyList = null;
    target.viewProductSwotList = null;
    target.rlProductSwotList = null;
    target.viewProductStpList = null;
    target.rlProductStpList = null;

    rlSurveyListView.setOnClickListener(null);
    rlSurveyListView = null;
    rlProductSwotListView.setOnClickListener(null);
    rlProductSwotListView = null;
    rlProductStpListView.setOnClickListener(null);
    rlProductStpListView = null;
  }
}
