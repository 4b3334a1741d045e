/*
 * Shows one comment entry: a WebView loads the page URL from the intent, and an edit field lets
 * the user change the notation. The field starts with the existing notation, and the text is saved
 * through NotationUpdatePresenter with coId and bsId. setListeners sets up the WebView and starts
 * loading, so it must run after init has read url. Back, from the key or the title bar's left
 * image, steps through web history before closing. A successful save opens BusinessPlanActivity
 * and finishes this screen, and an error string is shown as a toast.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.view.contract.NotationUpdateView;
import com.obdera.yczscy.presenter.SaveCallback;
import com.obdera.yczscy.presenter.impl.NotationUpdatePresenter;
import com.obdera.yczscy.utils.NetUtil;
import com.obdera.yczscy.utils.StringUtil;

/**
 * 评语/详情
 */

public class BusPlanPostilDetailsActivity extends BaseActivity implements NotationUpdateView {

    @BindView(R.id.base_web_wenView)
    WebView webView;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private String url;
    private String coId;
    private String bsId;
    private String notation;
    private SaveCallback presenter;

    /* 加载失败时隐藏网页 */
    private void loadError() {
        // INVISIBLE rather than GONE keeps the space the WebView takes in the layout.
        webView.setVisibility(View.INVISIBLE);
    }

    /* 加载网页，判断网络状况 */
    private void loadUrl() {
        // With no network the page is hidden instead of loaded, and nothing in this class tries
        // again later.
        if (NetUtil.detectAvailable(this)) {
            webView.loadUrl(url);
        } else {
            loadError();
        }
    }

    @Override
    protected void init() {
        setTitle("商业计划书");
        setLeftImage(R.drawable.icon_back);
        url = getIntent().getStringExtra("url");
        coId = getIntent().getStringExtra("coId");
        bsId = getIntent().getStringExtra("bsId");
        notation = getIntent().getStringExtra("notation");
        presenter = new NotationUpdatePresenter(this);
    }

    @Override
    protected void initView() {
        // An existing notation is shown for editing; otherwise the field keeps its layout default.
        if (!TextUtils.isEmpty(notation)) {
            etDate.setText(notation);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history, and once there is none the default key handling
        // applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书有问题时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the page follows goes through overrideUrlLoading. Returning true tells
            // the WebView not to handle the load itself.
            overrideUrlLoading(view, url);
            return true;
        }

    };

    public void overrideUrlLoading(WebView view, String url) {
        // A URL containing nullHtml.shtm closes the screen instead of loading. Every other URL
        // loads in this same WebView, so navigation stays inside this activity.
        if (StringUtil.isNotNull(url) && url.contains("nullHtml.shtm")) {
            finish();
        } else {
            view.loadUrl(url);
        }
    }

    @Override
    protected void setListeners() {
        // The title bar's back icon works like the back key: it steps back through web history and
        // finishes only when there is none.
        titleBar.getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        WebSettings settings = webView.getSettings();
        // No form data or passwords are stored, and LOAD_NO_CACHE below makes each visit fetch the
        // page again.
        settings.setJavaScriptEnabled(true); // support js
        settings.setSaveFormData(false); // no save form data
        settings.setSavePassword(false);
        settings.setSupportZoom(false);
        if (Build.VERSION.SDK_INT > 21) {
            //最大限度的支持
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The page stays hidden while it loads and appears only at progress 100.
                if (newProgress == 100) {
                    webView.setVisibility(View.VISIBLE);
                } else {
                    try {
                        webView.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Loading starts only after both clients are attached, so the first navigation and
        // progress events reach them.
        loadUrl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_plan_postildetails;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            String content = etDate.getText().toString();
            // Empty text is rejected here with a toast and never reaches the presenter.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(this, "备注不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            presenter.onSave(coId, bsId, content);
        }
    }

    @Override
    public <T> void onResult(T t, int actionType) {
        // Action type 0 is a successful save carrying a BaseEntity message. Type 1 carries an
        // error string and keeps the screen open so the user can try again.
        if (actionType == 0) {
            BaseEntity entity = (BaseEntity) t;
            showToast(entity.getResultMsg());
            startActivity(new Intent(this, BusinessPlanActivity.class));
            finish();
        }else if(actionType == 1){
            String errorStr = (String) t;
            Toast.makeText(this, errorStr, Toast.LENGTH_LONG).show();
        }
    }
}
