/*
 * Shows a web page whose address and title come from the launching intent, and closes itself when
 * the page navigates to a link containing nullHtml.shtm.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.webkit.WebView;

import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseWebActivity;
import com.obdera.yczscy.utils.StringUtil;

public class TeaTestStatisticsWebActivity extends BaseWebActivity {
    String url;
    String title;

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void overrideUrlLoading(WebView view, String url) {
        // a link to nullHtml.shtm closes this page instead of loading it
        if (!StringUtil.isNotNull(url) || !url.contains("nullHtml.shtm")) {
            // isNotNull is tested first, so contains only runs on urls it accepts; urls it rejects
            // go straight to loadUrl.
            view.loadUrl(url);
        } else {
            finish();
        }
    }

    @Override
    public void setActivity() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        gonTitle();
    }
}
