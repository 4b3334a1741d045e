/*
 * Shows a pull-to-refresh, paged list of rate entries for the "coId" value in the fragment
 * arguments. onCreate builds the presenter. onCreateView inflates and binds the layout once.
 * onActivityCreated registers the listeners and starts an automatic refresh that requests page 1
 * through onScroll. onFlaggedResult replaces the list on a refresh and appends on a load-more.
 * Both paths store the page number from the response in pageNo and close the matching header or
 * footer.
 */
package com.obdera.yczscy.view.fragment;

import android.os.Bundle;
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
import com.obdera.yczscy.view.contract.StaffUpdateView;
import com.obdera.yczscy.entity.RateListBean;
import com.obdera.yczscy.presenter.ScrollCallback;
import com.obdera.yczscy.presenter.impl.StaffUpdatePresenter;
import com.obdera.yczscy.view.adpter.RateListAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RateListFragment extends Fragment implements StaffUpdateView {

    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Cached so later onCreateView calls reuse the same bound view without inflating again.
     */
    private View rootView;
    /**
     * Null until the first refresh returns a non-empty list.
     */
    private RateListAdpter adapter;
    private ScrollCallback presenter;

    private String coId;


    /**
     * Page sent by the next load-more. A refresh resets it to 1, and each result overwrites it
     * with the response's page number.
     */
    int pageNo = 1;
    /**
     * Items per request. A response with fewer items than this, or with no list, leads to
     * srlFresh.finishLoadMoreWithNoMoreData().
     */
    int pageSize = 20;


    public RateListFragment() {
        // Required empty public constructor
    }


    /**
     * Listeners are registered before autoRefresh so that the automatic refresh reaches
     * refreshListener; srlFresh was bound earlier in onCreateView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        srlFresh.setOnRefreshListener(refreshListener);
        srlFresh.setOnLoadMoreListener(loadMoreListener);
        srlFresh.setEnableLoadMore(true);
        srlFresh.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reports pages back to this fragment through onFlaggedResult.
        presenter = new StaffUpdatePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_rate_list, null);
            ButterKnife.bind(this, rootView);
        }
        // Needs arguments containing "coId"; a fragment without arguments fails here.
        coId = getArguments().getString("coId");
        return rootView;
    }

    /**
     * Does not unbind, because the cached rootView and its bound fields are reused by the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    
    @Override
    public <T> void onFlaggedResult(T result, int requestCode, boolean refresh) {
        // Only request code 0 is handled.
        if (requestCode == 0) {
            RateListBean bean = (RateListBean) result;
            List<RateListBean.ResultBean> beanList = bean.getResult();

            if (refresh) {
                if (null != beanList && beanList.size() != 0) {
                    // Layout manager, divider and adapter are created once; later refreshes only
                    // replace the adapter's data.
                    if (null == adapter) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        rvList.setLayoutManager(linearLayoutManager);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                        adapter = new RateListAdpter(getActivity(), beanList);
                        rvList.setAdapter(adapter);
                    } else {
                        adapter.replaceData(beanList);
                    }
                }

                // The next load-more sends exactly this value, so the page it requests follows
                // what the response reports.
                this.pageNo = bean.getResultPage_no();

                // For example, with pageSize 20 a 20-item page leaves load-more on, while 12 items
                // or a null list disables it.
                if (null == beanList || beanList.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }

                // Ends the refresh animation after the data and the footer state are applied.
                srlFresh.finishRefresh();
            } else {
                // An empty page appends nothing but still finishes the load-more.
                if (null != beanList && beanList.size() != 0) {
                    adapter.appendData(beanList);
                }

                this.pageNo = bean.getResultPage_no();

                if (null == beanList || beanList.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }

                srlFresh.finishLoadMore();
            }
        }
    }

    /**
     * Resets to page 1 with refresh = true, so the response replaces the list.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            //加载首页
            pageNo = 1;
            presenter.onScroll(coId, pageNo, pageSize, true);
        }
    };

    /**
     * Requests the stored pageNo with refresh = false; onFlaggedResult updates pageNo when the
     * page arrives.
     */
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            //加载下一页
            presenter.onScroll(coId, pageNo, pageSize, false);
        }
    };

}
