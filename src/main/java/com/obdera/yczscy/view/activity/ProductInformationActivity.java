/*
 * Lists a company's products page by page in a RecyclerView inside a SmartRefreshLayout. The
 * company id comes from the "coId" extra. Pull-to-refresh and load-more both call
 * RefreshPresenter.onRefreshed with that id, pageNo and pageSize, flagged true for refresh and
 * false for load-more. The answer arrives in onFlaggedResult, which builds or refills the adapter
 * and closes the matching loading state. pageNo and pageSize are shared between the two listeners
 * and the result handler.
 */
package com.obdera.yczscy.view.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.RefreshResultListener;
import com.obdera.yczscy.entity.ProductInformationListBean;
import com.obdera.yczscy.presenter.RefreshView;
import com.obdera.yczscy.presenter.impl.RefreshPresenter;
import com.obdera.yczscy.view.adpter.ProductInformationListAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProductInformationActivity extends BaseActivity implements RefreshResultListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    private ProductInformationListAdpter adapter;
    private RefreshView presenter;
    /**
     * Page to request next; reset to 1 on refresh and otherwise taken from the page number in each
     * response.
     */
    int pageNo = 1;
    /**
     * Fixed page size; a response with fewer items than this is treated as the last page.
     */
    int pageSize = 20;
    private String companyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_information;
    }

    @Override
    protected void init() {
       companyId=getIntent().getStringExtra("coId");
        setTitle("公司产品信息");
        setLeftImage(R.drawable.icon_back);
    }

    @Override
    protected void initView() {
        srlFresh.setOnRefreshListener(refreshListener);
        srlFresh.setOnLoadMoreListener(loadMoreListener);
        srlFresh.setEnableLoadMore(true);
        // autoRefresh runs refreshListener, so the first page loads through the same path as a
        // pull; the listener relies on the presenter created in onCreate.
        srlFresh.autoRefresh();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public <T> void onFlaggedResult(T response, int requestCode, boolean isRefresh) {
        // Only request code 0 is handled; other codes leave the list and the loading indicators
        // untouched.
        if (requestCode == 0) {
            ProductInformationListBean bean = (ProductInformationListBean) response;
            List<ProductInformationListBean.ResultBean> dates = bean.getResult();
            if (isRefresh) {
                // An empty refresh leaves any earlier list on screen and still marks the end of
                // data below.
                if (dates == null || dates.size() == 0) {
                } else {
                    // The layout manager, divider and adapter are set up only on the first
                    // non-empty refresh, so the divider is added once; later refreshes just
                    // replace the adapter's data.
                    if (adapter == null){
                        //                初始化recycleView
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        rvList.setLayoutManager(manager);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                        adapter = new ProductInformationListAdpter(this, dates);
                        rvList.setAdapter(adapter);
                    }else { adapter.replaceData(dates);}
                }
                // The next load-more sends whatever page number this response reported.
                pageNo = bean.getResultPage_no();
                // A null or short page, for example 12 items with a pageSize of 20, calls
                // srlFresh.finishLoadMoreWithNoMoreData().
                if (dates == null || dates.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                srlFresh.finishRefresh();
            } else {
                // Load-more appends to the adapter built by an earlier refresh; an empty page
                // appends nothing.
                if (dates == null || dates.size() == 0) {
                } else {
                    adapter.appendData(dates);
                }
                pageNo = bean.getResultPage_no();
                if (dates == null || dates.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                // finishLoadMore is called for both full and short pages, after the no-more-data
                // call in the short case.
                srlFresh.finishLoadMore();
            }
        }
    }

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Resetting pageNo before the request makes every refresh start from page 1, whatever
            // page load-more had reached.
            pageNo = 1;
            presenter.onRefreshed(companyId, pageNo, pageSize, true);
        }
    };
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            presenter.onRefreshed(companyId, pageNo, pageSize, false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new RefreshPresenter(this);
    }
}
