/*
 * Shows a paged, pull-to-refresh list of customer records for the company id passed in the
 * fragment arguments under "coId". onActivityCreated wires the refresh and load-more listeners to
 * the SmartRefreshLayout and starts an automatic refresh. Each listener asks the presenter for a
 * page, and the presenter answers through onFlaggedResult with a flag telling which of the two
 * requests it answers. That method fills or extends the adapter, takes the next page number from
 * the response, and closes the matching indicator, disabling load-more once a page comes back
 * shorter than pageSize.
 */
package com.obdera.yczscy.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.GroupView;
import com.obdera.yczscy.entity.CustomerManagementBean;
import com.obdera.yczscy.presenter.ClearCallback;
import com.obdera.yczscy.presenter.impl.GroupPresenterImpl;
import com.obdera.yczscy.view.adpter.CustomerManagementAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CustomerManagementFragment extends Fragment implements GroupView {
    private View rootView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    private ClearCallback presenter;
    private String companyId;
    private CustomerManagementAdpter adapter;
    /**
     * Page to request on the next load-more. Refresh resets it to 1; otherwise it is overwritten
     * from the response's page number and never incremented here.
     */
    int pageNo = 1;
    int pageSize = 20;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listeners must be set before autoRefresh, since the automatic refresh reaches the
        // server only through refreshListener.
        srlFresh.setOnRefreshListener(refreshListener);
        srlFresh.setOnLoadMoreListener(loadMoreListener);
        srlFresh.setEnableLoadMore(true);
        srlFresh.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here so it exists before onActivityCreated starts the first
        // request.
        presenter=new GroupPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached, so inflation and binding happen once per fragment instance
        // and a recreated view reuses the same widgets.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_customer_management, null);
            ButterKnife.bind(this, rootView);
        }
        companyId = getArguments().getString("coId");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public <T> void onFlaggedResult(T result, int code, boolean refresh) {
        // Only code 0 is handled; any other code leaves the list and the refresh indicators as
        // they are.
        if(code==0){
            CustomerManagementBean customerManagement= (CustomerManagementBean) result;
            List<CustomerManagementBean.ResultBean> resultList = customerManagement.getResult();
            if (refresh) {
                // A refresh that returns no rows leaves whatever the list showed before.
                if(resultList!=null&&resultList.size()!=0){
                    // The layout manager and divider are set up only together with the first
                    // adapter, so repeated refreshes do not stack extra dividers.
                    if (null == adapter) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        rvList.setLayoutManager(linearLayoutManager);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvList.addItemDecoration(new DividerItemDecoration(getActivity(),
                                DividerItemDecoration.VERTICAL));
                        adapter = new CustomerManagementAdpter(getActivity(), resultList);
                        rvList.setAdapter(adapter);
                    } else {
                        adapter.replaceData(resultList);
                    }
                }
                pageNo = customerManagement.getResultPage_no();
                // With pageSize 20, a page of 13 rows marks the end of the data. A full page of 20
                // keeps load-more on; if the next request then returns nothing, the end is marked
                // at that point.
                if (resultList == null || resultList.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                srlFresh.finishRefresh();
            } else {
                if(resultList!=null&&resultList.size()!=0){
                    adapter.appendData(resultList);
                }
                pageNo = customerManagement.getResultPage_no();
                if (resultList == null || resultList.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                srlFresh.finishLoadMore();
            }
        }
    }
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Refresh always asks for the first page, load-more for pageNo. The last argument is
            // true for refresh, false for load-more, matching the branches in onFlaggedResult.
            pageNo = 1;
            presenter.onClear(companyId, pageNo, pageSize, true);
        }
    };
    /**
     * Load-more sends pageNo as last set from a response, so the server's page number decides
     * which page comes next.
     */
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            presenter.onClear(companyId, pageNo, pageSize, false);
        }
    };
}
