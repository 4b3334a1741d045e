/*
 * Shows a paged, pull-to-refresh list of trading records for the company id passed in the "coId"
 * argument. onCreate builds the presenter with this fragment as its view. onActivityCreated wires
 * the refresh and load-more listeners and starts a first refresh. Both listeners ask the presenter
 * for a page, and the answer comes back through onFlaggedResult. There the rows are replaced or
 * appended, and the header or footer loading state is closed.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.ScheduleView;
import com.obdera.yczscy.entity.TradingListBean;
import com.obdera.yczscy.presenter.FilterCallback;
import com.obdera.yczscy.presenter.impl.SchedulePresenterImpl;
import com.obdera.yczscy.view.adpter.TradingListAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TradingListFragment extends Fragment implements ScheduleView {
    /**
     * Re-read from the arguments on every onCreateView. It is null if the "coId" key is absent.
     */
    private String coId;
    private View rootView;
    private TradingListAdpter adapter;
    private FilterCallback presenter;
    /**
     * Reset to 1 by a refresh. Every response overwrites it with the page number the response
     * reports.
     */
    int pageNo = 1;
    /**
     * Sent with every request. It is also the threshold for deciding that the last page has
     * arrived.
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
            presenter.onFilter(coId, pageNo, pageSize, true);
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Sends pageNo as it stands, so the page requested comes from the last response's page
            // number. false selects the append branch.
            presenter.onFilter(coId, pageNo, pageSize, false);

        }
    };
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listeners must be attached before autoRefresh, or the automatic refresh would reach
        // no listener. The presenter already exists from onCreate.
        srlFresh.setOnRefreshListener(onRefreshListener);
        srlFresh.setOnLoadMoreListener(onLoadMoreListener);
        srlFresh.setEnableLoadMore(true);
        // Starts the first load through onRefreshListener, so the first result arrives with ishead
        // true.
        srlFresh.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before the view exists, so both listeners have a presenter by the
        // time onActivityCreated triggers a refresh.
        presenter = new SchedulePresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated and bound only once per fragment instance. A recreated view
        // returns the same layout with its fields still bound.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_trading_list, null);
            ButterKnife.bind(this, rootView);
        }
        // Requires the fragment to have been created with arguments. With none, getArguments() is
        // null and this line throws NullPointerException.
        coId = getArguments().getString("coId");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Type 0 carries a TradingListBean page. Any other type is ignored here.
     */
    @Override
    public <T> void onFlaggedResult(T result, int type, boolean ishead) {
        if (type == 0) {
            // A type-0 result of any other class throws ClassCastException at this cast.
            TradingListBean bean = (TradingListBean) result;
            List<TradingListBean.ResultBean> resultBeans = bean.getResult();
            if (ishead) {
                // An empty head page leaves the current adapter and rows as they were.
                if (resultBeans == null || resultBeans.size() == 0) {

                } else {
                    // The first non-empty head page sets up the layout manager, the divider and
                    // the adapter once. Later refreshes only replace the data, so the divider is
                    // never added twice.
                    if (adapter == null) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        rvList.setLayoutManager(linearLayoutManager);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        adapter = new TradingListAdpter(getActivity(), resultBeans);
                        rvList.setAdapter(adapter);
                    } else {
                        adapter.replaceData(resultBeans);
                    }
                }
                pageNo = bean.getResultPage_no();
                // Example: with pageSize 20, a page of 12 rows or a null list calls finishLoadMoreWithNoMoreData(), while a
                // full page of 20 does not.
                if (resultBeans == null || resultBeans.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                // Ends the header's refresh animation whether or not rows were replaced.
                srlFresh.finishRefresh();
            } else {
                if (resultBeans == null || resultBeans.size() == 0) {

                } else {
                    // Assumes an earlier non-empty head page has already created the adapter.
                    adapter.appendData(resultBeans);
                }
                // The next load-more uses the page number reported here.
                pageNo = bean.getResultPage_no();
                if (resultBeans == null || resultBeans.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                // Ends the footer's loading state. If no-more-data was set just above, it remains
                // in effect.
                srlFresh.finishLoadMore();
            }
        }

    }
}
