/*
 * Lists users for an admin screen with pull-to-refresh, paged loading and a separate search panel,
 * all fed by one AdminUserPresenter through onInitResult and answered in onResult. Refresh resets
 * the page to 1 and replaces the list, load-more sends the page number last returned by the server
 * and appends, and the keyboard search action queries with empty page arguments and shows results
 * in their own list. Two flags pick the path a result takes: searching first, then refreshing,
 * else append. Each row opens AdminStudentInfoActivity for its user.
 */
package com.obdera.yczscy.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdera.cdelbaselib.common.BaseRecyclerAdapter;
import com.obdera.cdelbaselib.common.BaseRecyclerHolder;
import com.obdera.yczscy.Main2Activity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.AdminClassListInitBean;
import com.obdera.yczscy.entity.AdminUserListBean;
import com.obdera.yczscy.presenter.InitCallback;
import com.obdera.yczscy.presenter.impl.AdminUserPresenter;
import com.obdera.yczscy.view.contract.AdminUserView;
import com.obdera.yczscy.utils.DialogHelper;
import com.obdera.yczscy.view.activity.AdminStudentInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Implements AdminUserView so the presenter can call onResult with action 0 and an
 * AdminUserListBean.
 */
public class SubCenterManagerMainFragment extends Fragment implements AdminUserView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_listview)
    RecyclerView searchListview;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.listview)
    RecyclerView recyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_zwsj)
    ImageView ivZwsj;
    @BindView(R.id.rl_zwsj)
    RelativeLayout rlZwsj;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls every bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Takes page number, page size and a third filter string, all as Strings; results come back
     * through onResult.
     */
    private InitCallback presenter;
    /**
     * One-based; overwritten by the server's resultPage_no after every non-search list result.
     */
    private int currentPage = 1;
    /**
     * Page size of 20 rows; a result shorter than this is the only case that calls srlFresh.finishLoadMoreWithNoMoreData().
     */
    private int pageSize = 20;
    /**
     * Sent as the filter argument on refresh and load-more.
     */
    private String selectedClassId;
    private List<AdminUserListBean.User> users;
    private BaseRecyclerAdapter<AdminUserListBean.User> userAdapter;
    /**
     * Passed unchanged to AdminStudentInfoActivity as an extra when a row is opened.
     */
    private AdminClassListInitBean classListInitBean;
    /**
     * Chooses between replacing (true) and appending (false) a non-search result; the refresh and
     * load-more listeners each set it before calling the presenter.
     */
    private boolean refreshing = false;
    /**
     * True while a search is shown; it takes priority over refreshing when routing a result.
     */
    private boolean searching = false;
    /**
     * Kept apart from users so the search panel and the main list never share a list or an
     * adapter.
     */
    private List<AdminUserListBean.User> searchUsers;
    private BaseRecyclerAdapter<AdminUserListBean.User> searchAdapter;

    @OnClick({R.id.tv_search, R.id.tv_cancel, R.id.iv_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Only swaps the panels; searching turns true when the keyboard search action
                // fires.
                llSearch.setVisibility(View.VISIBLE);
                llMain.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                // Clearing searching sends later results back to the refresh or append paths.
                searching = false;
                llMain.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_icon:
                ((Main2Activity) getActivity()).openDrawer();
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here rather than in onCreate because srlFresh and etSearch are
        // only bound once onCreateView has run.
        srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 with refreshing set makes the result replace the whole list.
                refreshing = true;
                currentPage = 1;
                presenter.onInitResult("" + currentPage, "" + pageSize, selectedClassId);
            }
        });
        // Appends the next page, sending currentPage as last set from the server's resultPage_no.
        srlFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With refreshing cleared and no search active, the result is appended to the
                // existing list.
                refreshing = false;
                presenter.onInitResult("" + currentPage, "" + pageSize, selectedClassId);
            }
        });
        srlFresh.setEnableLoadMore(true);
        // autoRefresh fires the refresh listener, so the first result takes the replacing path and
        // creates userAdapter.
        srlFresh.autoRefresh();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false lets the editor also apply
                // its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    // The keyboard is hidden first, then searching is set before the request so
                    // the answer is routed to the search list.
                    searching = true;
                    // An empty box sends an empty filter, otherwise the typed text; page and size
                    // are both empty strings for a search.
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        DialogHelper.showLoading(getActivity());
                        presenter.onInitResult("", "", "");
                    } else {
                        DialogHelper.showLoading(getActivity());
                        presenter.onInitResult("", "", etSearch.getText().toString());
                    }
                }
                return false;
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onActivityCreated, whose listeners call it.
        presenter = new AdminUserPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_center_manager_main, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound views are null until onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public <T> void onResult(T data, int action) {
        switch (action) {
            case 0:
                // Only action 0 is handled; its data is cast to AdminUserListBean and routed by
                // the flags below.
                AdminUserListBean userListBean = (AdminUserListBean) data;
                // Search results land here whatever refreshing holds.
                if (searching) {
                    // Dismisses the loading dialog shown when the search was started.
                    DialogHelper.destroyLoading();
                    searchUsers = userListBean.result;
                    if (searchAdapter == null) {
                        // An empty first search shows the empty view and leaves searchAdapter null, so the
                        // next search with hits builds the adapter.
                        if (searchUsers == null || searchUsers.size() == 0) {
                            rlZwsj.setVisibility(View.VISIBLE);
                            searchListview.setVisibility(View.GONE);
                            return;
                        }
                        // Each row shows classCode, userName and idCard; tapping its ll_modify
                        // area opens the detail screen for that row's user.
                        searchAdapter = new BaseRecyclerAdapter<AdminUserListBean.User>(getActivity(), searchUsers, R.layout.item_admin_student_info_list) {
                            @Override
                            public void convert(BaseRecyclerHolder holder, AdminUserListBean.User user, int position, boolean isScrolling) {
                                holder.setText2(R.id.tv_class_code, user.classCode);
                                holder.setText2(R.id.tv_name, user.userName);
                                holder.setText2(R.id.tv_no, user.idCard);
                                ((LinearLayout) holder.getView(R.id.ll_modify)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), AdminStudentInfoActivity.class);
                                        intent.putExtra("userID", user.userID);
                                        intent.putExtra("classListInitBean", classListInitBean);
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        // Built only after the first search with hits, then reused by later
                        // searches.
                        searchListview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        searchListview.setAdapter(searchAdapter);
                    } else {
                        // An empty later search hides the list behind the empty view.
                        if (searchUsers == null || searchUsers.size() == 0) {
                            rlZwsj.setVisibility(View.VISIBLE);
                            searchListview.setVisibility(View.GONE);
                            return;
                        }
                        searchAdapter.setData(searchUsers);
                    }
                    // A search with hits shows the list again.
                    rlZwsj.setVisibility(View.GONE);
                    searchListview.setVisibility(View.VISIBLE);
                } else if (refreshing) {
                    // Replace path: the new page becomes the whole list.
                    users = userListBean.result;
                    // An empty refresh hides the list but keeps the old adapter data and does not
                    // show the empty view.
                    if (users == null || users.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        // The first non-empty refresh builds the adapter with a vertical linear
                        // layout; later ones replace its data.
                        if (userAdapter == null) {
                            userAdapter = new BaseRecyclerAdapter<AdminUserListBean.User>(getActivity(), users, R.layout.item_admin_student_info_list) {
                                @Override
                                public void convert(BaseRecyclerHolder holder, AdminUserListBean.User user, int position, boolean isScrolling) {
                                    holder.setText2(R.id.tv_class_code, user.classCode);
                                    holder.setText2(R.id.tv_name, user.userName);
                                    holder.setText2(R.id.tv_no, user.idCard);
                                    ((LinearLayout) holder.getView(R.id.ll_modify)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getActivity(), AdminStudentInfoActivity.class);
                                            intent.putExtra("userID", user.userID);
                                            intent.putExtra("classListInitBean", classListInitBean);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            };
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            recyclerView.setAdapter(userAdapter);
                        } else {
                            userAdapter.setData(users);
                        }
                    }
                    // Even when the page is empty, currentPage follows the server's resultPage_no,
                    // which the next load-more sends.
                    currentPage = userListBean.resultPage_no;
                    // A page with fewer than pageSize rows, e.g. 12 of 20, is the only case that calls
                    // srlFresh.finishLoadMoreWithNoMoreData().
                    if (users == null || users.size() < pageSize) {
                        srlFresh.finishLoadMoreWithNoMoreData();
                    }
                    // Ends the pull-down state once the no-more-data state for this page is
                    // decided.
                    srlFresh.finishRefresh();
                } else {
                    // Append path, reached when the load-more listener cleared refreshing and no
                    // search is active.
                    users = userListBean.result;
                    if (users != null && users.size() != 0) {
                        // Appending needs userAdapter from an earlier replace result, since only that branch
                        // creates it.
                        userAdapter.addData(users);
                    }
                    currentPage = userListBean.resultPage_no;
                    if (users == null || users.size() < pageSize) {
                        srlFresh.finishLoadMoreWithNoMoreData();
                    }
                    // Ends the load-more state whether or not rows were added.
                    srlFresh.finishLoadMore();
                }
            default:
                break;
        }
    }
}
