/*
 * Shows a paged product channel list fed by a SearchPresenter, with pull-to-refresh and load-more
 * from a SmartRefreshLayout. onActivityCreated registers both listeners and starts an automatic
 * refresh. Refresh requests page 1 with reset true, and load-more requests the stored pageNo with
 * reset false. Each answer arrives in onFlaggedResult, which builds the list, replaces its data or
 * appends to it, then records the response's page number and ends the matching loading state. The
 * listeners and the handler share pageNo, so the server's reported page decides what the next
 * load-more asks for.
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
import com.obdera.yczscy.view.contract.SearchResultListener;
import com.obdera.yczscy.entity.ProductChanneBean;
import com.obdera.yczscy.presenter.SearchView;
import com.obdera.yczscy.presenter.impl.SearchPresenter;
import com.obdera.yczscy.view.adpter.ProductChanneListAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProductChanneFragment extends Fragment implements SearchResultListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private String productId;
    private View rootView;
    private SearchView presenter;
    private ProductChanneListAdpter adapter;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;

    /**
     * The page sent by the next load-more, overwritten by every handled response.
     */
    int pageNo = 1;
    /**
     * Also the threshold: a response with fewer rows than this triggers srlFresh.finishLoadMoreWithNoMoreData().
     */
    int pageSize = 20;

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Reset before the call so that every refresh asks for the first page.
            pageNo = 1;
            presenter.onSearched(productId, pageNo, pageSize, true);
        }
    };
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // No increment happens here; the page advances only if the last response reported a
            // different number.
            presenter.onSearched(productId, pageNo, pageSize, false);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        srlFresh.setOnRefreshListener(refreshListener);
        srlFresh.setOnLoadMoreListener(loadMoreListener);
        srlFresh.setEnableLoadMore(true);
        // Starts the first load through refreshListener once the views are bound.
        srlFresh.autoRefresh();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the cached root view means inflation and ButterKnife binding happen only on the
        // first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_product_channe_list, null);
            ButterKnife.bind(this, rootView);
        }
        // Re-read on every view creation, so the arguments must hold "productID" before then.
        productId = getArguments().getString("productID");
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public <T> void onFlaggedResult(T data, int flag, boolean reset) {
        // Only flag 0 updates the list; other flags leave srlFresh in its loading state.
        if (flag == 0) {
            ProductChanneBean productChanneBean = (ProductChanneBean) data;
            List<ProductChanneBean.ResultBean> result = productChanneBean.getResult();

            if (reset) {//刷新
                if (result != null && result.size() != 0) {
                    // Layout manager, divider and adapter are set up on the first non-empty
                    // result only; later refreshes swap the data. An empty or null refresh keeps
                    // the current items.
                    if (adapter == null) {
                        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                        rvList.setLayoutManager(llm);
                        llm.setOrientation(LinearLayoutManager.VERTICAL);
                        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                        rvList.addItemDecoration(itemDecoration);
                        adapter = new ProductChanneListAdpter(getActivity(), result);
                        rvList.setAdapter(adapter);

                    } else {
                        adapter.replaceData(result);

                    }
                }


                // Recorded even for an empty page, so the next load-more uses the server's value.
                pageNo = productChanneBean.getResultPage_no();
                // With pageSize 20, 19 rows or a null list marks the end of the data, and exactly
                // 20 keeps load-more active.
                if (result == null || result.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                // Here the refresh is closed after the no-more-data check rather than before it.
                srlFresh.finishRefresh();
            } else {//加载更多

                if (result != null && result.size() != 0) {
                    // Sets up the list here if no earlier refresh returned rows.
                    if (adapter == null) {
                        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                        rvList.setLayoutManager(llm);
                        llm.setOrientation(LinearLayoutManager.VERTICAL);
                        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                        rvList.addItemDecoration(itemDecoration);
                        adapter = new ProductChanneListAdpter(getActivity(), result);
                        rvList.setAdapter(adapter);
                    } else {
                        // Adds the new page below the rows already shown.
                        adapter.appendData(result);
                    }
                }


                pageNo = productChanneBean.getResultPage_no();
                // A short page, such as 7 of 20, stops further load-more requests.
                if (result == null || result.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                // Ends the footer's loading state after the no-more-data decision.
                srlFresh.finishLoadMore();
            }
        }
    }
}
