/*
 * Shows a paged list of companies filtered by a status string, with two tabs that switch the
 * status and reload from page 1. The user name and role id read from SharedPreferences go with
 * every request, along with pageNo, pageSize, a reload flag and status. The presenter answers
 * through onFlaggedResult, with flag 0 for data and flag 1 for errors. The first load is requested
 * directly from initView rather than through autoRefresh, and the end of data is judged by how
 * many items a page holds.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.ProjectView;
import com.obdera.yczscy.entity.CompanyListBean;
import com.obdera.yczscy.presenter.ExportCallback;
import com.obdera.yczscy.presenter.impl.ProjectPresenterImpl;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.adpter.CompanyListAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CompanyListActivity extends BaseActivity implements ProjectView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    @BindView(R.id.tv_apply_for)
    TextView tvApplyFor;
    @BindView(R.id.v_apply_for)
    View vApplyFor;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.v_all)
    View vAll;
    @BindView(R.id.iv_zwsj)
    ImageView ivZwsj;
    @BindView(R.id.rl_zwsj)
    RelativeLayout rlZwsj;
    /**
     * Replaced by a new adapter on every non-empty reload. Load-mores append to the current one.
     */
    private CompanyListAdpter adapter;
    private ExportCallback presenter;
    private String roleId;
    private String userName;
    /**
     * Starts at 1 and is reset to 1 on reload or tab change. After each reply it holds the
     * server's getResultPage_no(), which the next load-more sends.
     */
    int pageNo = 1;
    int pageSize = 20;
    /*指定状态*//*""全部 1申请注销*/
    String status = "1";


    @Override
    public int getLayoutId() {
        return R.layout.activity_company_list;
    }

    @Override
    protected void init() {
        setTitle("公司注销申请");
        setLeftImage(R.drawable.icon_back);
        presenter = new ProjectPresenterImpl(this);
    }

    /**
     * Reloads from page 1 with loadType true under the current status, so the reply replaces the
     * list.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNo = 1;
            presenter.onExport(userName, roleId, pageNo, pageSize, true, "" + status);
        }
    };
    /**
     * pageNo is sent unchanged. It holds the page number the last reply returned.
     */
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            presenter.onExport(userName, roleId, pageNo, pageSize, false, "" + status);
        }
    };

    @Override
    protected void initView() {

        // userName and roleId are read here, before the first request, because the listeners and
        // that request send them. An empty string is used when a key is missing.
        srlFresh.setOnRefreshListener(refreshListener);
        srlFresh.setOnLoadMoreListener(loadMoreListener);
        srlFresh.setEnableLoadMore(true);

        //获取键值对中的用户名(userName)和roleId
        userName = SharedPreferencesUtil.readString("userName", "");
        roleId = SharedPreferencesUtil.readString("roleID", "");
        // The first page is requested directly with status "1" and loadType true, so no pull-down
        // animation plays for it.
        presenter.onExport(userName, roleId, pageNo, pageSize, true, "" + status);


    }

    @Override
    protected void setListeners() {

    }

    @OnClick({R.id.tv_apply_for, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_for:
                // Status and page are set before srlFresh.autoRefresh(), so any reload it starts uses the
                // new tab from page 1.
                status = "1";
                pageNo = 1;
                srlFresh.autoRefresh();//下拉刷新
                tvApplyFor.setTextColor(getResources().getColor(R.color.tea_company_s));
                vApplyFor.setVisibility(View.VISIBLE);
                tvAll.setTextColor(getResources().getColor(R.color.tea_company_d));
                vAll.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_all:
                status = "";
                pageNo = 1;
                srlFresh.autoRefresh();//下拉刷新
                tvAll.setTextColor(getResources().getColor(R.color.tea_company_s));
                vAll.setVisibility(View.VISIBLE);
                tvApplyFor.setTextColor(getResources().getColor(R.color.tea_company_d));
                vApplyFor.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * flag 0 carries a CompanyListBean and flag 1 an error. loadType true is handled as a reload
     * and false as a load-more.
     */
    @Override
    public <T> void onFlaggedResult(T resultBean, int flag, boolean loadType) {
        if (flag == 0) {
            CompanyListBean companyListBean = (CompanyListBean) resultBean;
            List<CompanyListBean.ResultBean> result = companyListBean.getResult();
            if (loadType) {
                if (result != null && result.size() != 0) {
                    rlZwsj.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                    Log.e("getCoName", result.get(0).getCoName());
                    // Each non-empty reload sets a new layout manager and a new CompanyListAdpter
                    // built from this page, dropping the previous items.
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    rvList.setLayoutManager(manager);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvList.addItemDecoration(new android.support.v7.widget.DividerItemDecoration(this, android.support.v7.widget.DividerItemDecoration.VERTICAL));
                    adapter = new CompanyListAdpter(this, result);
                    rvList.setAdapter(adapter);
                } else {
                    rlZwsj.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                }
                // The page number comes from the server reply, not from counting pages locally.
                pageNo = companyListBean.getResultPage_no();
                // A page shorter than pageSize counts as the last one. With pageSize 20, a reply
                // of 13 items calls srlFresh.finishLoadMoreWithNoMoreData(); one of 20 does not.
                if (result == null || result.size() < pageSize) srlFresh.finishLoadMoreWithNoMoreData();
                srlFresh.finishRefresh();
            } else {
                if (result != null && result.size() != 0) {
                    Log.e("getCoName", result.get(0).getCoName());
                    // appendData relies on an earlier non-empty reload having created the adapter.
                    adapter.appendData(result);
                }
                pageNo = companyListBean.getResultPage_no();
                if (result == null || result.size() < pageSize) srlFresh.finishLoadMoreWithNoMoreData();
                srlFresh.finishLoadMore();
            }
        } else if (flag == 1) {
            // After a failed reload, the placeholder is shown and the list hidden. A failed
            // load-more only ends the footer and keeps the rows already loaded.
            if (loadType) {
                srlFresh.finishRefresh();
                rlZwsj.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            } else {
                srlFresh.finishLoadMore();
            }
            // The error payload's toString() is shown as the toast text.
            showToast(resultBean.toString());
        }
    }


}
