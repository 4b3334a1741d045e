/*
 * Shows the student's paper list as a two-column grid and opens StuDoQuestionActivity for a tapped
 * paper. A CompanyPresenterImpl is created in onCreate, onActivityCreated asks it to reload once
 * the views are bound, and it reports back through onResult: action 0 carries a StuHomeBean whose
 * result list fills the grid, action 1 a String shown as a toast. The icon view opens the drawer
 * of the hosting activity.
 */
package com.obdera.yczscy.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdera.cdelbaselib.common.BaseRecyclerAdapter;
import com.obdera.cdelbaselib.common.BaseRecyclerHolder;
import com.obdera.yczscy.Main2Activity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.StuHomeBean;
import com.obdera.yczscy.presenter.ReloadCallback;
import com.obdera.yczscy.presenter.impl.CompanyPresenterImpl;
import com.obdera.yczscy.view.contract.CompanyView;
import com.obdera.yczscy.view.activity.StuDoQuestionActivity;

import java.util.List;

public class StudentMainFragment extends Fragment implements CompanyView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that
     * recyclerView is null until the view is created again.
     */
    Unbinder unbinder;
    private ReloadCallback presenter;
    /**
     * Latest list from the presenter; the click listener reads this field at click time to map a
     * position to a paper.
     */
    private List<StuHomeBean.Paper> papers;
    private BaseRecyclerAdapter<StuHomeBean.Paper> adapter;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so recyclerView is bound before any result can be shown;
        // presenter was already created in onCreate.
        presenter.onReload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CompanyPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_main, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_icon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                ((Main2Activity) getActivity()).openDrawer();
                break;
        }
    }

    @Override
    public <T> void onResult(T data, int action) {
        switch (action) {
            case 0:
                StuHomeBean homeBean = (StuHomeBean) data;
                papers = homeBean.result;
                // The first result builds the adapter and layout manager; later results only pass
                // the new list to the existing adapter.
                if (adapter == null) {
                    adapter = new BaseRecyclerAdapter<StuHomeBean.Paper>(getContext(), papers, R.layout.item_hour_test_statistics) {
                        @Override
                        public void convert(BaseRecyclerHolder holder, StuHomeBean.Paper paper, int position, boolean isScrolling) {
                            holder.setText2(R.id.tv_name, paper.paperTitle);
                            // Paper ids 7 to 11 each select a fixed icon drawable; any other id
                            // sets no image in this method.
                            switch (paper.paperId) {
                                case 7:
                                    holder.setImage(R.id.iv_icon, R.drawable.icon_jzg);
                                    break;
                                case 8:
                                    holder.setImage(R.id.iv_icon, R.drawable.icon_zygh);
                                    break;
                                case 9:
                                    holder.setImage(R.id.iv_icon, R.drawable.icon_zynl);
                                    break;
                                case 10:
                                    holder.setImage(R.id.iv_icon, R.drawable.icon_zybh);
                                    break;
                                case 11:
                                    holder.setImage(R.id.iv_icon, R.drawable.icon_grtz);
                                    break;
                            }

                        }
                    };
                    // Two spans with vertical orientation lay the papers out two per row, e.g.
                    // five papers fill three rows.
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setData(papers);
                }
                // The click listener is set again on every result, after either branch above.
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        StuHomeBean.Paper paper = papers.get(position);
                        // Whatever userMakeCounts holds, the activity receives paperTitle and
                        // paperId as a String built by concatenation, e.g. 7 becomes "7".
                        if (paper.userMakeCounts == 2) {
                            Intent intent = new Intent(getActivity(), StuDoQuestionActivity.class);
                            intent.putExtra("paperId", paper.paperId + "");
                            intent.putExtra("paperTitle", paper.paperTitle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), StuDoQuestionActivity.class);
                            intent.putExtra("paperId", paper.paperId + "");
                            intent.putExtra("paperTitle", paper.paperTitle);
                            startActivity(intent);
                        }

                    }
                });
                break;
            case 1:
                // For action 1 the data must be a String, since it is cast directly for the toast
                // text.
                Toast.makeText(getContext(), (String) data, Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
