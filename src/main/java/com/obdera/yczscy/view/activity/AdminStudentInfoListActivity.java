/*
 * Shows a paged list of student records with pull-to-refresh and load-more, plus a search popup
 * that filters the list by class. Every list fetch goes through presenter.onInitResult with the
 * page number, page size and selected class ID, and the answer comes back to onResult with flag 0.
 * The class list is requested once, in setListeners, and comes back with flag 2; it fills the
 * spinner in the search popup, and a spinner pick sets selectedClassId for the next fetch. The
 * refreshing flag is set by the refresh and load-more listeners and read in onResult to choose
 * between replacing and appending rows. onResume starts a refresh each time the screen returns, so
 * changes made on the detail screen show up.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import lib.ui.popup.custom.CustomPopupWindow;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.cdelbaselib.common.BaseRecyclerAdapter;
import com.obdera.cdelbaselib.common.BaseRecyclerHolder;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.AdminUserView;
import com.obdera.yczscy.entity.AdminClassListInitBean;
import com.obdera.yczscy.entity.AdminUserListBean;
import com.obdera.yczscy.presenter.InitCallback;
import com.obdera.yczscy.presenter.impl.AdminUserPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：管理后台-学员信息列表
 */
public class AdminStudentInfoListActivity extends BaseActivity implements AdminUserView {

    @BindView(R.id.listview)
    RecyclerView recyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    /**
     * Holds only the rows of the latest response, not the whole list shown.
     */
    private List<AdminUserListBean.User> users;
    private BaseRecyclerAdapter<AdminUserListBean.User> userAdapter;
    /**
     * Reset to 1 on refresh and otherwise overwritten by resultPage_no from each response; the
     * client never increments it, so load-more asks for whatever page number the server last
     * reported.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private InitCallback presenter;
    /**
     * Stays null until the search text in the title bar is first tapped; a new window is built on
     * every tap.
     */
    CustomPopupWindow searchPopupWindow = null;
    private View searchPopupView;
    private Spinner classSpinner;
    private AdminClassListInitBean classListInitBean;
    /**
     * Null until the spinner reports a selection, and passed to the presenter as it is.
     */
    private String selectedClassId;
    /**
     * True for a pull-to-refresh and false for a load-more, so onResult replaces rows in the first
     * case and appends them in the second.
     */
    private boolean refreshing = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_student_info_list;
    }

    @Override
    protected void init() {
        setTitle("学员信息管理");
        // Tapping this right-hand title text opens the search popup set up in setListeners.
        setRightText("搜索", R.color.color_common_text);
        presenter = new AdminUserPresenter(this);
    }

    @Override
    protected void initView() {
        srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                currentPage = 1;
                // Paging values go to the presenter as strings, for example page "1" and size
                // "10".
                presenter.onInitResult(currentPage + "", pageSize + "", selectedClassId);
            }
        });
        srlFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshing = false;
                // Sends the current page unchanged, relying on the last response having set
                // currentPage.
                presenter.onInitResult(currentPage + "", pageSize + "", selectedClassId);
            }
        });
        srlFresh.setEnableLoadMore(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh shows the refresh header and calls the onRefresh listener above, so the
        // first page also loads on first display.
        srlFresh.autoRefresh();
    }

    @Override
    protected void setListeners() {
        // Inflated once and reused by every popup window, so the spinner keeps its selection
        // between searches.
        searchPopupView = LayoutInflater.from(this).inflate(R.layout.pop_search_hours, null);
        EditText editTextName = searchPopupView.findViewById(R.id.edit_name);
        EditText editTextNo = searchPopupView.findViewById(R.id.edit_no);
        classSpinner = searchPopupView.findViewById(R.id.spn_class_list);
        String no = editTextNo.getText().toString();
        String name = editTextName.getText().toString();
        TextView search = searchPopupView.findViewById(R.id.tv_search);
        // The class list arrives later in onResult with flag 2; until then the spinner has no
        // adapter.
        presenter.onInit();
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != searchPopupWindow) {
                    searchPopupWindow.dismiss();
                }
                // Closing the popup before refreshing avoids a dimmed window over the reloading
                // list; the refresh restarts at page 1 with the current class filter.
                srlFresh.autoRefresh();
            }
        });
        titleBar.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(AdminStudentInfoListActivity.this);
                builder.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setView(searchPopupView);
                builder.setFocusable(true);
                builder.setDimAlpha(0.7f);
                builder.setDimEnabled(true);
                builder.setOutsideTouchable(true);
                searchPopupWindow = builder.create();
                // Anchors the popup under the title layout with no offset; the dim and
                // outside-touch settings let a tap elsewhere close it.
                searchPopupWindow.showAsDropDown(titleLayout, Gravity.TOP, 0, 0);
            }
        });
    }

    @Override
    public <T> void onResult(T bean, int flag) {
        // Flag 0 carries a page of users and flag 2 the class list; any other flag is ignored.
        switch (flag) {
            case 0:
                AdminUserListBean userListBean = (AdminUserListBean) bean;
                users = userListBean.result;
                currentPage = userListBean.resultPage_no;
                // Both are finished because the response does not say which of the two started the
                // fetch.
                srlFresh.finishLoadMore();
                srlFresh.finishRefresh();
                // A null or empty page clears the rows on a refresh; after a load-more the rows
                // already shown stay as they are.
                if (users == null || users.size() == 0) {
                    if (refreshing && userAdapter != null) {
                        userAdapter.setData(new ArrayList<AdminUserListBean.User>());
                    }
                    return;
                }
                // The adapter and layout manager are created on the first non-empty page, with
                // that page as the adapter's data; later pages reuse them.
                if (userAdapter == null) {
                    userAdapter = new BaseRecyclerAdapter<AdminUserListBean.User>(this, users, R.layout.item_admin_student_info_list) {
                        @Override
                        public void convert(BaseRecyclerHolder holder, final AdminUserListBean.User user, int position, boolean isScrolling) {
                            holder.setText2(R.id.tv_class_code, user.classCode);
                            holder.setText2(R.id.tv_name, user.userName);
                            holder.setText2(R.id.tv_no, user.idCard);
                            LinearLayout modifyLayout = (LinearLayout) holder.getView(R.id.ll_modify);
                            modifyLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(AdminStudentInfoListActivity.this, AdminStudentInfoActivity.class);
                                    // The detail screen gets the user ID plus the whole class list
                                    // bean, so it need not fetch the classes again.
                                    intent.putExtra("userID", user.userID);
                                    intent.putExtra("classListInitBean", classListInitBean);
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(userAdapter);
                } else {
                    if (refreshing) {
                        userAdapter.setData(users);
                    } else {
                        userAdapter.addData(users);
                    }
                }
                break;
            case 2:
                List<String> classCodes = new ArrayList<>();
                classListInitBean = (AdminClassListInitBean) bean;
                // On a null or empty class list a toast is shown and the spinner is left unset,
                // though classListInitBean keeps whatever was received.
                if (classListInitBean == null || classListInitBean.resultclassInfoList == null || classListInitBean.resultclassInfoList.size() <= 0) {
                    Toast.makeText(this, "班级列表为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Class codes are added in the same order as resultclassInfoList, so a spinner
                // position is also an index into that list.
                for (int i = 0; i < classListInitBean.resultclassInfoList.size(); i++) {
                    classCodes.add(classListInitBean.resultclassInfoList.get(i).classCode);
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, classCodes);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(arrayAdapter);
                classSpinner.setOnItemSelectedListener(classSelectedListener);
                break;
        }
    }

    AdapterView.OnItemSelectedListener classSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Maps the spinner position back to the class entry, e.g. position 2 picks the third
            // entry's classID.
            selectedClassId = classListInitBean.resultclassInfoList.get(position).classID;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
}
