/*
 * A screen that only inflates activity_bus_plan_preview. Its init, initView and setListeners do
 * nothing, so the layout shows with no data or listeners.
 */
package com.obdera.yczscy.view.activity;

import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseActivity;

/**
 * 商业计划书预览
 */
public class BusPlanPreviewActivity extends BaseActivity {

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_plan_preview;
    }
}
