/*
 * Shows a paged, pull-to-refresh list of companies for the operations screen, with a search box
 * the user can open and close. The screen starts loading by calling autoRefresh. The refresh and
 * load-more listeners call the presenter's onImport with the stored user name and role, the
 * keyword, pageNo and a page size of 20, and a flag saying whether this is a first-page load.
 * Replies arrive in onFlaggedResult by type code: 2 is a page of companies, 3 a failure, 0 a class
 * list. The listeners and the result handler all share pageNo, and each page result replaces it
 * with the page number that result carries.
 */
package com.obdera.yczscy.view.activity;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ClassListBean;
import com.obdera.yczscy.entity.CoInfoManageBean;
import com.obdera.yczscy.presenter.ImportCallback;
import com.obdera.yczscy.presenter.impl.ClassPresenterImpl;
import com.obdera.yczscy.view.contract.ClassView;
import com.obdera.yczscy.utils.DialogHelper;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.adpter.CoInfoOperateAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司经营
 */
public class CompanyOperateActivity extends BaseActivity implements ClassView {
    /**
     * Built in init with this activity as its view, so replies to onImport reach onFlaggedResult.
     */
    private ImportCallback presenter;
    private String userName;
    private String roleId;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    /**
     * Next page for load-more; a refresh sets it to 1, and type-2 results overwrite it with the
     * page number they carry.
     */
    int pageNo = 1;
    /**
     * Doubles as the end-of-data test: a page with fewer rows than this disables further
     * load-more.
     */
    int pageSize = 20;
    @BindView(R.id.rl_zwsj)
    RelativeLayout rlZwsj;
 /**
  * Created on the first non-empty page and reused after that, so each later result either replaces
  * or extends its rows.
  */
 private CoInfoOperateAdpter adapter;
    /**
     * Index-aligned with classIds: a type-0 result appends the code and id of each class at the
     * same position in both lists.
     */
    private ArrayList<String> classCodes = new ArrayList();
    private ArrayList<String> classIds = new ArrayList();
    String classCode;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    /**
     * Empty (all companies) until the user submits a non-empty search, and then sent with every
     * load.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_operate;
    }

    @Override
    protected void init() {
        setTitle("公司经营");
        setLeftImage(R.drawable.icon_back);
        presenter = new ClassPresenterImpl(this);
        // Both default to empty strings and are sent with every request.
        userName = SharedPreferencesUtil.readString("userName", "");
        roleId = SharedPreferencesUtil.readString("roleID", "");
    }

    @Override
    protected void initView() {
        srlFresh.setOnRefreshListener(refreshListener);
        srlFresh.setOnLoadMoreListener(loadMoreListener);
        srlFresh.setEnableLoadMore(true);
        // Triggers refreshListener directly, which makes the first page-1 request.
        srlFresh.autoRefresh();
    }

    /**
     * The text clear, the cancel that restores the text row and hides the keyboard, and the search
     * opener all arrive here by view id. Cancelling keeps the last submitted keyword in effect.
     */
    @OnClick({R.id.iv_cance, R.id.tv_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cance:
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                rlText.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                break;
            case R.id.tv_search:
                llSearch.setVisibility(View.VISIBLE);
                rlText.setVisibility(View.GONE);
                // A view must be focusable to take focus, so the flags are set before requestFocus
                // and showSoftInput.
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etSearch, 0);
                break;
        }
    }

    AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Precondition: a type-0 result must already have filled classCodes, or this index
            // throws IndexOutOfBoundsException.
            classCode = classCodes.get(position);
            pageNo = 1;
            srlFresh.autoRefresh();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };


    @Override
    protected void setListeners() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action with non-empty text starts a search; an empty
                // submit is ignored, so keyword cannot go back to empty this way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(etSearch.getText().toString())) { //搜索
                    keyword = etSearch.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    tvSearch.setText(keyword);
                    rlText.setVisibility(View.VISIBLE);
                    llSearch.setVisibility(View.GONE);
                    loadFirstPage();
                }
                // Returning false means the default handling of the editor action still runs.
                return false;
            }
        });
    }

    @Override
    public <T> void onFlaggedResult(T result, int type, boolean isFresh) {
        switch (type) {
            // Classes from every type-0 result are appended to the existing lists and never
            // replace them.
            case 0:
                ClassListBean classListBean = (ClassListBean) result;
                List<ClassListBean.FlatmanageclassListBean> flatmanageclassList = classListBean.getFlatmanageclassList();
                for (int i = 0; i < classListBean.getFlatmanageclassList().size(); i++) {
                    classCodes.add(flatmanageclassList.get(i).getClassCode());
                    classIds.add(flatmanageclassList.get(i).getClassID());
                }
                break;
            case 1:

                break;
            case 2:
                // Results that arrive after the views are unbound are dropped whole.
                if (rvList != null) {
                    // The fresh path handles replies to a refresh or to loadFirstPage; it replaces
                    // the rows and closes the loading dialog.
                    if (isFresh) {
                        DialogHelper.destroyLoading(this);
                        CoInfoManageBean coInfoManageBean = (CoInfoManageBean) result;
                        List<CoInfoManageBean.ResultBean> resultList = coInfoManageBean.getResult();
                        // A null or empty first page hides the list and shows the empty view in
                        // its place.
                        if (resultList == null || resultList.size() == 0) {
                            rlZwsj.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        } else {
                            rlZwsj.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);
                            Log.e("getCoName", resultList.get(0).getCoName());
                            // The layout manager and divider are set up only alongside the
                            // adapter's creation, so repeated pages never stack dividers.
                            if (adapter == null) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                rvList.setLayoutManager(layoutManager);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                                adapter = new CoInfoOperateAdpter(this, resultList);
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.replaceData(resultList);
                            }

                        }
                        // For the next load-more request, the page number is taken from the result
                        // as-is and is not computed here.
                        pageNo = coInfoManageBean.getResultPage_no();
                        // Example: a first page of 20 rows keeps load-more on; 7 rows (7 < 20) or
                        // a null list turn it off.
                        if (resultList == null || resultList.size() < pageSize) {
                            srlFresh.finishLoadMoreWithNoMoreData();
                        }
                        srlFresh.finishRefresh();
                    } else {
                        // The next-page path appends non-empty results; an empty page changes
                        // neither the list nor the empty view.
                        CoInfoManageBean coInfoManageBean = (CoInfoManageBean) result;
                        List<CoInfoManageBean.ResultBean> resultList = coInfoManageBean.getResult();
                        if (resultList != null && resultList.size() != 0) {
                            Log.e("getCoName", resultList.get(0).getCoName());
                            if (adapter == null) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                rvList.setLayoutManager(layoutManager);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                                adapter = new CoInfoOperateAdpter(this, resultList);
                                rvList.setAdapter(adapter);
                            } else {
                                adapter.appendData(resultList);
                            }
                        }
                        pageNo = coInfoManageBean.getResultPage_no();
                        if (resultList == null || resultList.size() < pageSize) {
                            srlFresh.finishLoadMoreWithNoMoreData();
                        }
                        srlFresh.finishLoadMore();
                    }
                }
                break;

            case 3:
                // Closes whichever indicator was started; only the fresh path can have a loading
                // dialog open.
                if (isFresh) {
                    DialogHelper.destroyLoading(this);
                    srlFresh.finishRefresh();
                } else {
                    srlFresh.finishLoadMore();
                }
                // Any failure, including one on load-more, hides the list already shown and shows
                // the empty view; no message is displayed.
                rlZwsj.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Starts over at page 1 with the current keyword and isFresh true, so the reply replaces the
     * list.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNo = 1;
            presenter.onImport(userName, keyword, "", pageNo, pageSize, roleId, true);
        }
    };
    /**
     * Requests the page number left by the last result, with isFresh false so rows are appended.
     */
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            presenter.onImport(userName, keyword, "", pageNo, pageSize, roleId, false);
        }
    };

    /**
     * Used after a search is submitted. It shows a blocking dialog in place of the refresh header,
     * and that dialog is closed by the fresh branch of a type-2 or type-3 result.
     */
    private void loadFirstPage() {
        pageNo = 1;
        DialogHelper.showLoading(CompanyOperateActivity.this);
        presenter.onImport(userName, keyword, "", pageNo, pageSize, roleId, true);
    }
}
