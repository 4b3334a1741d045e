/*
 * Shows a paged list of test statistics that can be filtered by class, module and status. Every
 * fetch goes through presenter.onUpdate with classId, paperId, statusId, pageNo and pageSize, and
 * the answer comes back in onResult. The shared refreshing flag tells onResult whether to replace
 * the shown list or append to it, and pageNo is taken from each response. Filters are picked
 * through a title-bar popup that starts picker activities for result. onActivityResult stores the
 * choice, shows its chip in llSelect and reloads; the chips' delete icons clear the choice and
 * reload.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.ui.popup.custom.CustomPopupWindow;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.cdelbaselib.common.BaseRecyclerAdapter;
import com.obdera.cdelbaselib.common.BaseRecyclerHolder;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.TestStatisticsView;
import com.obdera.yczscy.entity.ClassListInitBean;
import com.obdera.yczscy.entity.TestStatisticsListBean;
import com.obdera.yczscy.presenter.UpdateCallback;
import com.obdera.yczscy.presenter.impl.ExamPresenter;
import com.obdera.yczscy.teacher.StuTestStatisticsDetailsActivity;
import com.obdera.yczscy.teacher.entity.TeaSelectModleBean;
import com.obdera.yczscy.teacher.entity.TeaSelectStatusBean;
import com.obdera.yczscy.teacher.view.activity.TeaSelectClassCodeActivity;
import com.obdera.yczscy.teacher.view.activity.TeaSelectModleActivity;
import com.obdera.yczscy.teacher.view.activity.TeaSelectStatusActivity;
import com.obdera.yczscy.utils.CommonUtil;
import com.obdera.yczscy.utils.DialogHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * As a TestStatisticsView it gets presenter answers in onResult, where request code 0 carries a
 * TestStatisticsListBean and request code 1 carries a message to toast.
 */
public class StuTestStatisticsActivity extends BaseActivity implements TestStatisticsView {

    /**
     * Filled by StuTestStatisticsActivity_ViewBinding, which also routes the three delete icons to
     * onViewClicked.
     */
    @BindView(R.id.listview) RecyclerView recyclerView;
    @BindView(R.id.srl_fresh) SmartRefreshLayout srlFresh;
    @BindView(R.id.tv_class_code_hint) TextView tvClassCodeHint;
    @BindView(R.id.iv_class_code_hint_delete) ImageView ivClassCodeHintDelete;
    @BindView(R.id.rl_class_code_hint) RelativeLayout rlClassCodeHint;
    @BindView(R.id.tv_module_hint) TextView tvModuleHint;
    @BindView(R.id.iv_module_hint_delete) ImageView ivModuleHintDelete;
    @BindView(R.id.rl_module_hint) RelativeLayout rlModuleHint;
    @BindView(R.id.tv_status_hint) TextView tvStatusHint;
    @BindView(R.id.iv_status_hint_delete) ImageView ivStatusHintDelete;
    @BindView(R.id.rl_status_hint) RelativeLayout rlStatusHint;
    @BindView(R.id.iv_zwsj) ImageView ivZwsj;
    @BindView(R.id.rl_zwsj) RelativeLayout rlZwsj;
    @BindView(R.id.ll_select) LinearLayout llSelect;
    
    /*** 查询条信息相关开始 ***/
    // 右侧弹框
    private View popupView;

    /**
     * Holds the popup last built by the title bar's right layout, so the three popup entries can
     * dismiss it before opening a picker; it stays null until the first tap.
     */
    CustomPopupWindow popupWindow = null;
    /*** 查询条件相关结束 ***/

    private UpdateCallback presenter;

    /**
     * Built on the first non-empty replace-mode result and then reused, through setData on refresh
     * and addData on load-more.
     */
    private BaseRecyclerAdapter<TestStatisticsListBean.Statistics> adapter;

    /**
     * Holds only the most recent page returned, not everything shown in the list.
     */
    private List<TestStatisticsListBean.Statistics> statisticsList;

    /**
     * The current selections, passed back into the pickers; each is null while its filter is
     * unset.
     */
    private ClassListInitBean.ClassBean classBean;
    private TeaSelectModleBean moduleBean;
    private TeaSelectStatusBean statusBean;

    /**
     * Filter ids sent to onUpdate as they stand: null before any choice, and "" after a chip is
     * deleted.
     */
    private String classId;
    private String paperId;
    private String statusId;

    /**
     * The page sent with the next request. Refreshes reset it to 1, and each successful response
     * overwrites it with resultPage_no.
     */
    private int pageNo = 1;
    /**
     * Also the end-of-data threshold: a page holding fewer than 10 items ends load-more.
     */
    private int pageSize = 10;

    /**
     * true means the next result replaces the list, false means it is appended. It is set before
     * each request and read when that request's result arrives.
     */
    private boolean refreshing = false;

    @Override
    protected void init() {
        setTitle("测评统计");
        setLeftImage(R.drawable.icon_back);
        setRightText("筛选", R.color.color_common_text);

        // ExamPresenter is given this view and reports back through onResult.
        presenter = new ExamPresenter(this);
    }

    @Override
    protected void initView() {
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh switches to replace mode and restarts at page 1.
                refreshing = true;
                pageNo = 1;
                // 刷新
                presenter.onUpdate(classId, paperId, statusId, pageNo + "", pageSize + "", "");
            }
        });
        srlFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more switches to append mode and requests pageNo unchanged, that is, the
                // value last stored from resultPage_no.
                refreshing = false;
                // 加载更多
                presenter.onUpdate(classId, paperId, statusId, pageNo + "", pageSize + "", "");
            }
        });
        srlFresh.setEnableLoadMore(true);
        // autoRefresh fires the refresh listener above, which performs the first load.
        srlFresh.autoRefresh();

    }

    /**
     * Each case clears one filter: it nulls the bean, sets the id to "", hides that chip, and
     * reloads through autoRefresh, so the refresh listener sets replace mode and page 1.
     */
    @OnClick({R.id.iv_class_code_hint_delete, R.id.iv_module_hint_delete, R.id.iv_status_hint_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_class_code_hint_delete:
                classBean = null; // 班级编辑
                classId = "";
                rlClassCodeHint.setVisibility(View.GONE);
                // The check runs after this chip is hidden, so it sees the new state. For example,
                // if only the class chip was visible, all three are now GONE and the whole bar is
                // hidden.
                if (rlClassCodeHint.getVisibility() == View.GONE && rlModuleHint.getVisibility() == View.GONE &&
                        rlStatusHint.getVisibility() == View.GONE) {
                    llSelect.setVisibility(View.GONE);
                }
                tvClassCodeHint.setText("");

                pageNo = 1;
                srlFresh.autoRefresh();
                break;
            case R.id.iv_module_hint_delete:
                moduleBean = null; // 模块
                paperId = "";
                rlModuleHint.setVisibility(View.GONE);
                if (rlClassCodeHint.getVisibility() == View.GONE && rlModuleHint.getVisibility() == View.GONE &&
                        rlStatusHint.getVisibility() == View.GONE) {
                    llSelect.setVisibility(View.GONE);
                }
                tvModuleHint.setText("");

                pageNo = 1;
                srlFresh.autoRefresh();
                break;
            case R.id.iv_status_hint_delete:
                statusBean = null; // 状态
                statusId = "";
                rlStatusHint.setVisibility(View.GONE);
                if (rlClassCodeHint.getVisibility() == View.GONE && rlModuleHint.getVisibility() == View.GONE &&
                        rlStatusHint.getVisibility() == View.GONE) {
                    llSelect.setVisibility(View.GONE);
                }
                tvStatusHint.setText("");

                pageNo = 1;
                srlFresh.autoRefresh();
                break;
        }
    }

    @Override
    protected void setListeners() {

        // 弹框布局
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_search_statistics, null);

        TextView tvClassCode = (TextView) popupView.findViewById(R.id.tv_class_code);
        TextView tvStatistics = (TextView) popupView.findViewById(R.id.tv_statistics);
        TextView tvStatus = (TextView) popupView.findViewById(R.id.tv_status);

        // Each entry dismisses the popup, then opens its picker with the current bean. All three
        // use request code 1, and onActivityResult tells them apart by the result codes 1001, 1002
        // and 1003.
        tvClassCode.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(StuTestStatisticsActivity.this, TeaSelectClassCodeActivity.class);
                intent.putExtra("classBean", classBean);
                startActivityForResult(intent, 1);
            }
        });

        tvStatistics.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(StuTestStatisticsActivity.this, TeaSelectModleActivity.class);
                intent.putExtra("modleBean", moduleBean);
                startActivityForResult(intent, 1);
            }
        });

        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Intent intent = new Intent(StuTestStatisticsActivity.this, TeaSelectStatusActivity.class);
                intent.putExtra("statusBean", statusBean);
                startActivityForResult(intent, 1);
            }
        });

        final TextView rightText = titleBar.getRightText();
        // A new CustomPopupWindow is built on every tap and anchored under the right text. It is
        // stored in the field so the entries above can dismiss it.
        titleBar.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                final StuTestStatisticsActivity that = StuTestStatisticsActivity.this;

                // 右侧弹框
                CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(that);
                builder.size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setView(popupView);

                builder.setFocusable(true);
                builder.setDimAlpha(.7f);
                builder.setDimEnabled(true);
                builder.setOutsideTouchable(true);
                CustomPopupWindow popupWindow = builder.create();

                popupWindow.showAsDropDown(rightText, Gravity.TOP, 0, 0);
                that.popupWindow = popupWindow;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled, and any result code other than 1001–1003 is ignored.
        // Each branch expects data to carry the serialized bean under the same key used when
        // starting the picker.
        if (requestCode == 1) {
            if (resultCode == 1001) {
                classBean = (ClassListInitBean.ClassBean) data.getSerializableExtra("classBean"); // 班级编辑
                if (llSelect.getVisibility() == View.GONE) {
                    llSelect.setVisibility(View.VISIBLE);
                }
                rlClassCodeHint.setVisibility(View.VISIBLE);
                tvClassCodeHint.setText(classBean.classCode);

                classId = classBean.classID;
                // Unlike chip deletion, this path calls onUpdate directly in replace mode. It also
                // shows a loading dialog, which onResult or the error branch closes because
                // refreshing is true.
                refreshing = true;
                pageNo = 1;
                presenter.onUpdate(classId, paperId, statusId, pageNo + "", pageSize + "", "");
                DialogHelper.showLoading(this);
            } else if (resultCode == 1002) {
                moduleBean = (TeaSelectModleBean) data.getSerializableExtra("modleBean"); // 模块
                if (llSelect.getVisibility() == View.GONE) {
                    llSelect.setVisibility(View.VISIBLE);
                }
                rlModuleHint.setVisibility(View.VISIBLE);
                tvModuleHint.setText(moduleBean.paperName);

                paperId = moduleBean.paperID;
                refreshing = true;
                pageNo = 1;
                presenter.onUpdate(classId, paperId, statusId, pageNo + "", pageSize + "", "");
                DialogHelper.showLoading(this);
            } else if (resultCode == 1003) {
                statusBean = (TeaSelectStatusBean) data.getSerializableExtra("statusBean"); // 状态
                if (llSelect.getVisibility() == View.GONE) {
                    llSelect.setVisibility(View.VISIBLE);
                }
                rlStatusHint.setVisibility(View.VISIBLE);
                tvStatusHint.setText(statusBean.statusName);

                statusId = statusBean.statusID;
                refreshing = true;
                pageNo = 1;
                presenter.onUpdate(classId, paperId, statusId, pageNo + "", pageSize + "", "");
                DialogHelper.showLoading(this);
            }
        }
    }

    @Override
    public <T> void onResult(T t, int requestCode) {
        if (requestCode == 0) {
            // Results that arrive while this activity is not in the foreground are dropped,
            // including the indicator-finishing calls below.
            if (CommonUtil.isForeground(StuTestStatisticsActivity.this, StuTestStatisticsActivity.class.getCanonicalName())) {
                if (refreshing) {
                    DialogHelper.destroyLoading();
                    TestStatisticsListBean testStatisticsListBean = (TestStatisticsListBean) t;
                    statisticsList = testStatisticsListBean.listStatistics;

                    // A null or empty page in replace mode shows the rl_zwsj layout in place of
                    // the list.
                    if (statisticsList == null || statisticsList.size() == 0) {
                        rlZwsj.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        rlZwsj.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        if (adapter == null) {
                            adapter = new BaseRecyclerAdapter<TestStatisticsListBean.Statistics>(this, statisticsList, R.layout
                                    .item_statistics_list) {
                                @Override public void convert(BaseRecyclerHolder holder, final TestStatisticsListBean.Statistics statistics, int position, boolean isScrolling) {
                                    holder.setText2(R.id.tv_class_code, statistics.classCode);
                                    holder.setText2(R.id.tv_name, statistics.name);
                                    TextView tvStatus = (TextView) holder.getView(R.id.tv_status_statistics);
                                    // Maps status "0", "1" and "2" to a label and color; any other
                                    // value leaves the recycled text view as it was.
                                    switch (statistics.status) {
                                        case "0":
                                            tvStatus.setText("未开始");
                                            tvStatus.setTextColor(getResources().getColor(R.color.test_statistices_not_started));
                                            break;
                                        case "1":
                                            tvStatus.setText("进行中");
                                            tvStatus.setTextColor(getResources().getColor(R.color.test_statistices_underway));
                                            break;
                                        case "2":
                                            tvStatus.setText("已结束");
                                            tvStatus.setTextColor(getResources().getColor(R.color.test_statistices_end));
                                            break;
                                    }

                                    LinearLayout ll_item =  (LinearLayout)holder.getView(R.id.ll_item);
                                    // A row tap opens StuTestStatisticsDetailsActivity with that
                                    // row's Statistics object.
                                    ll_item.setOnClickListener(new View.OnClickListener() {
                                        @Override public void onClick(View view) {
                                            Intent intent = new Intent(StuTestStatisticsActivity.this, StuTestStatisticsDetailsActivity.class);
                                            intent.putExtra("statisticsInfo", statistics);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            };
                            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.setData(statisticsList);
                        }
                    }

                    // Example: a response with resultPage_no 2 and 7 items sets pageNo to 2, and
                    // because 7 < 10 load-more ends with no more data. A null list also ends it.
                    pageNo = testStatisticsListBean.resultPage_no;
                    if(statisticsList == null || statisticsList.size()<pageSize){
                        srlFresh.finishLoadMoreWithNoMoreData();
                    }
                    srlFresh.finishRefresh();
                } else {
                    TestStatisticsListBean testStatisticsListBean = (TestStatisticsListBean) t;
                    statisticsList = testStatisticsListBean.listStatistics;
                    // In append mode an empty page adds nothing. When no earlier refresh built the
                    // adapter, the page is shown through the replace path instead.
                    if (statisticsList != null && statisticsList.size() != 0) {
                        if (adapter == null) {
                            refreshing = true;
                            // Replays the same response in replace mode, which builds the adapter,
                            // sets pageNo and finishes the refresh. The flag is then restored to
                            // append mode and the load-more spinner is stopped. The return keeps
                            // the page from being added a second time.
                            onResult(t, requestCode);
                            refreshing = false;
                            srlFresh.finishLoadMore();
                            return;
                        }
                        adapter.addData(statisticsList);
                    }

                    pageNo = testStatisticsListBean.resultPage_no;
                    // Same end-of-data rule as in replace mode; an empty or null page here also
                    // stops further load-more.
                    if(statisticsList == null || statisticsList.size()<pageSize){
                        srlFresh.finishLoadMoreWithNoMoreData();
                    }
                    srlFresh.finishLoadMore();
                }
            }
        } else if (requestCode == 1) {
            // On failure only the indicator for the current mode is stopped, and the loading
            // dialog is closed only in replace mode. t's toString becomes the toast text.
            if(refreshing){
                DialogHelper.destroyLoading();
                srlFresh.finishRefresh();
            }else{
                srlFresh.finishLoadMore();
            }
            showToast(t.toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_statistics;
    }
}
