/*
 * Shows a single, unpaged list of entries for the "coId" value in the fragment arguments. The
 * presenter is created in onCreate. Each onResume asks it for the list again through onSwitch with
 * true, so the data reloads whenever the fragment returns to the foreground. Results arrive in
 * onFlaggedResult: the first non-empty list builds the adapter, and later ones replace its data.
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
import com.obdera.yczscy.view.contract.StaffDeleteView;
import com.obdera.yczscy.entity.ProductStpListBean;
import com.obdera.yczscy.presenter.SwitchCallback;
import com.obdera.yczscy.presenter.impl.StaffDeletePresenter;
import com.obdera.yczscy.view.adpter.ProductStpListAdpter;

import java.util.List;

public class ProductStpListFragment extends Fragment implements StaffDeleteView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Cached so the layout is inflated and bound only once; later onCreateView calls return the
     * same view.
     */
    private View rootView;
    /**
     * Created on the first non-empty result; null before that.
     */
    private ProductStpListAdpter adapter;
    private SwitchCallback presenter;

    /**
     * Read from the arguments in onCreateView, which runs before onResume uses it.
     */
    private String coId;


    public ProductStpListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives this fragment as its view and reports results to onFlaggedResult.
        presenter = new StaffDeletePresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_product_stp_list, null);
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
    public <T> void onFlaggedResult(T result, int requestCode, boolean refresh) {
        // Only request code 0 is handled; the refresh flag is not used by this list.
        if (requestCode == 0) {
            ProductStpListBean bean = (ProductStpListBean) result;
            List<ProductStpListBean.ResultBean> beanList = bean.getResult();

            // An empty or null result leaves whatever the list already shows.
            if (null != beanList && beanList.size() != 0) {
                // The layout manager and divider are set up once, together with the adapter, so
                // repeated reloads do not stack dividers.
                if (null == adapter) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    rvList.setLayoutManager(linearLayoutManager);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                    adapter = new ProductStpListAdpter(getActivity(), beanList);
                    rvList.setAdapter(adapter);
                } else {
                    adapter.replaceData(beanList);
                }
            }
        }
    }

    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from another screen, and replaces the
        // list with fresh data.
        presenter.onSwitch(coId, true);
    }


}
