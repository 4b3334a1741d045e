/*
 * Shows a single, unpaged list of entries for the "coId" value in the fragment arguments. The
 * presenter is built in onCreate. onResume requests the list through onToggle with true every time
 * the fragment comes to the foreground. onFlaggedResult creates the adapter on the first non-empty
 * result and replaces its data afterwards. The constructor also builds a refresh listener and a
 * load-more listener whose bodies call onToggle with true and false.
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
import com.obdera.yczscy.view.contract.StaffDetailView;
import com.obdera.yczscy.entity.ProductSwotListBean;
import com.obdera.yczscy.presenter.ToggleCallback;
import com.obdera.yczscy.presenter.impl.StaffDetailPresenter;
import com.obdera.yczscy.view.adpter.ProductSwotListAdpter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProductSwotListFragment extends Fragment implements StaffDetailView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Cached so onCreateView inflates and binds only on its first call.
     */
    private View rootView;
    private ProductSwotListAdpter adapter;
    private ToggleCallback presenter;

    /**
     * Read from the arguments in onCreateView and sent with every onToggle request.
     */
    private String coId;


    /**
     * Starts at 0; the only write is the assignment of 1 inside the constructor's refresh
     * listener.
     */
    int pageNo;

    /**
     * Neither listener object is stored in a field, so nothing keeps a reference to them after the
     * constructor returns.
     */
    public ProductSwotListFragment() {
        // these listeners are created but never registered anywhere
        new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //加载首页
                pageNo = 1;
                presenter.onToggle(coId, true);
            }
        };
        new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载下一页
                presenter.onToggle(coId, false);
            }
        };
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view and calls onFlaggedResult on it.
        presenter = new StaffDetailPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_product_swot_list, null);
            ButterKnife.bind(this, rootView);
        }
        // Needs arguments containing "coId"; without arguments this call fails.
        coId = getArguments().getString("coId");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the whole list on every resume, so data changed on another screen shows up when
        // the user comes back.
        presenter.onToggle(coId, true);
    }

    
    @Override
    public <T> void onFlaggedResult(T result, int requestCode, boolean refresh) {
        // Only request code 0 is handled; the refresh flag is not used.
        if (requestCode == 0) {
            ProductSwotListBean bean = (ProductSwotListBean) result;
            List<ProductSwotListBean.ResultBean> beanList = bean.getResult();

            // An empty or null result keeps the current list on screen.
            if (null != beanList && beanList.size() != 0) {
                // The layout manager, the divider and the adapter are created together only once.
                if (null == adapter) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    rvList.setLayoutManager(linearLayoutManager);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                    adapter = new ProductSwotListAdpter(getActivity(), beanList);
                    rvList.setAdapter(adapter);
                } else {
                    adapter.replaceData(beanList);
                }
            }
        }
    }

}
