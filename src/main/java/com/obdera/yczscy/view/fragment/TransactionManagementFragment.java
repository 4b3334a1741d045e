/*
 * Shows a paged, pull-to-refresh list of orders for the company id passed in the "coId" argument.
 * onCreate builds the presenter with this fragment as its view. onActivityCreated wires the
 * refresh and load-more listeners and starts a first refresh. Each listener asks the presenter for
 * a page, and onFlaggedResult receives either a page of orders (type 0) or an error-style result
 * (type 1). A page replaces or extends the rows. Either kind of result closes the matching header
 * or footer loading state.
 */
package com.obdera.yczscy.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.MemberView;
import com.obdera.yczscy.entity.OrderListBean;
import com.obdera.yczscy.presenter.SortCallback;
import com.obdera.yczscy.presenter.impl.MemberPresenterImpl;
import com.obdera.yczscy.view.adpter.TransactionManagementAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TransactionManagementFragment extends Fragment implements MemberView {
    /**
     * Re-read from the arguments on every onCreateView. It is null if the "coId" key is absent.
     */
    private String coId;
    private View rootView;
    private TransactionManagementAdpter adapter;
    private SortCallback presenter;
    /**
     * Reset to 1 by a refresh. Every type-0 response overwrites it with the page number the
     * response reports.
     */
    int pageNo = 1;
    /**
     * Sent with every request. It is also the threshold for deciding that no more pages follow.
     */
    int pageSize = 20;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;


    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            pageNo = 1;
            // true marks a head request. The presenter echoes it back as ishead, which selects the
            // replace branch.
            presenter.onSort(coId, pageNo, pageSize, true);
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Sends pageNo unchanged. Which page is fetched next depends on the number the last
            // response reported.
            presenter.onSort(coId, pageNo, pageSize, false);

        }
    };
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listeners must be attached before autoRefresh so that the first automatic refresh
        // reaches onRefreshListener.
        srlFresh.setOnRefreshListener(onRefreshListener);
        srlFresh.setOnLoadMoreListener(onLoadMoreListener);
        srlFresh.setEnableLoadMore(true);
        srlFresh.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view, so the listeners always have a presenter when they fire.
        presenter = new MemberPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and binds only once per fragment instance. A recreated view reuses the same
        // root with its fields still bound.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_transaction_management, null);
            ButterKnife.bind(this, rootView);
        }
        // Throws NullPointerException if the fragment was created without arguments.
        coId = getArguments().getString("coId");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public <T> void onFlaggedResult(T result, int type, boolean ishead) {
        if (type == 0) {
            // A type-0 result must be an OrderListBean, or this cast throws ClassCastException.
            OrderListBean bean = (OrderListBean) result;
            List<OrderListBean.ResultBean> resultBeans = bean.getResult();
            if (ishead) {
                if (resultBeans == null || resultBeans.size() == 0) {

                } else {
                    // The first non-empty head page sets up the layout manager, the divider and
                    // the adapter once. Later head pages only swap the data, which keeps a single
                    // divider.
                    if (adapter == null) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        rvList.setLayoutManager(linearLayoutManager);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        adapter = new TransactionManagementAdpter(getActivity(), resultBeans);
                        rvList.setAdapter(adapter);
                    } else {
                        adapter.replaceData(resultBeans);
                    }
                }
                pageNo = bean.getResultPage_no();
                // Example: a 7-row page, with pageSize 20, calls finishLoadMoreWithNoMoreData(). A 20-row page does not.
                if (resultBeans == null || resultBeans.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                // Closes the header spinner even when the page was empty.
                srlFresh.finishRefresh();
            } else {
                if (resultBeans == null || resultBeans.size() == 0) {

                } else {
                    // Assumes a non-empty head page has already created the adapter.
                    adapter.appendData(resultBeans);
                }
                pageNo = bean.getResultPage_no();
                if (resultBeans == null || resultBeans.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                // Closes the footer spinner. A no-more-data state set above stays in place.
                srlFresh.finishLoadMore();
            }
        } else if (type == 1) {
            // The loading state that is closed matches the request that failed, so the header or
            // footer stops spinning.
            if (ishead) {
                srlFresh.finishRefresh();
            } else {
                srlFresh.finishLoadMore();
            }
            // Shows the result's toString() text as a long toast.
            Toast.makeText(getContext(), result.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
