/*
 * Shows a teacher a paged list of students' study hours for one class; each row gives a completion
 * percentage and opens a detail screen. The class is chosen on a separate selection screen
 * launched from the title bar's right text, and its result sets classCode and starts a refresh.
 * Pull-to-refresh and load-more both call presenter.submit with classCode, pageNo and pageSize.
 * The presenter answers through onResult, where the refreshing flag decides whether the page
 * replaces the list or is appended to it. Until a class is picked, the refresh layout is disabled
 * and a prompt is shown instead of the list.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.cdelbaselib.common.BaseRecyclerAdapter;
import com.obdera.cdelbaselib.common.BaseRecyclerHolder;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ClassListInitBean;
import com.obdera.yczscy.entity.HoursListBean;
import com.obdera.yczscy.view.contract.ReportResultListener;
import com.obdera.yczscy.presenter.ReportView;
import com.obdera.yczscy.presenter.impl.ReportPresenter;
import com.obdera.yczscy.teacher.TeaHoursDetailsActivity;
import com.obdera.yczscy.teacher.view.activity.TeaSelectClassCodeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TeaHoursListActivity extends BaseActivity implements ReportResultListener {

    @BindView(R.id.listview)
    RecyclerView recyclerView;
    @BindView(R.id.linear_hours_root)
    LinearLayout linearHoursRoot;
    @BindView(R.id.rl_zwsj)
    RelativeLayout rlZwsj;
    @BindView(R.id.tv_zwsj)
    TextView tvZwsj;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;

    /**
     * Page to request next; it is reset to 1 on refresh and otherwise overwritten with the page
     * number each response reports.
     */
    private int pageNo = 1;
    /**
     * Page size sent with every request and compared with the returned count: a page with fewer
     * rows than this ends paging.
     */
    private int pageSize = 10;
    /**
     * Set by whichever gesture started the current request, so that onResult knows whether to
     * replace (true) or append (false) the rows.
     */
    private boolean refreshing = false;

    private BaseRecyclerAdapter<HoursListBean.Hours> adapter;
    private ReportView presenter;
    private List<HoursListBean.Hours> hoursList;

    /**
     * Class chosen on the selection screen; it is null until the first pick and is sent back to
     * that screen when it is reopened.
     */
    private ClassListInitBean.ClassBean classBean;
    /**
     * Empty until a class is picked; setListeners uses the empty value to disable loading.
     */
    private String classCode = "";
    @Override
    protected void init() {
        setTitle("学员学时管理");
        setLeftImage(R.drawable.icon_back);
        setRightText("筛选", R.color.color_common_text);
        presenter = new ReportPresenter(this);
    }

    @Override
    protected void initView() {
        recyclerView.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the startActivityForResult call in setListeners, and only result
        // code 1001 is taken as a new class choice.
        if (requestCode == 1 && resultCode == 1001) {
            classBean = (ClassListInitBean.ClassBean) data.getSerializableExtra("classBean");
            classCode = classBean.classCode;
            pageNo = 1;
            // Restarts from page 1 and triggers the refresh listener, which sends the first
            // request for the new class.
            srlFresh.autoRefresh();
        }
    }

    @Override
    protected void setListeners() {
        titleBar.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeaHoursListActivity.this, TeaSelectClassCodeActivity.class);
                intent.putExtra("classBean", classBean);
                startActivityForResult(intent, 1);

            }
        });
        srlFresh.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Must be set before submit so that the response replaces the current list instead
                // of extending it.
                refreshing = true;
                //刷新网络请求等接口数据
                pageNo = 1;
                presenter.submit(classCode, "" + pageNo, "" + pageSize);
            }
        });
        srlFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses pageNo as the last response left it, so it is not incremented
                // here.
                refreshing = false;
                //刷新网络请求等接口数据
                presenter.submit(classCode, "" + pageNo, "" + pageSize);
            }
        });
        srlFresh.setEnableLoadMore(true);
        // Runs when the listeners are set, at which point no class has been chosen yet: pulling is
        // disabled and the prompt panel is shown.
        if (TextUtils.isEmpty(classCode)) {
            srlFresh.setEnabled(false);
            tvZwsj.setText("请选择筛选");
            rlZwsj.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public <T> void onResult(T o, int type) {
        // Type 0 carries a HoursListBean; type 1 is treated as a failed request and only stops the
        // running animation and shows the placeholder panel.
        if (type == 0) {
            HoursListBean hoursListBean = (HoursListBean) o;
            hoursList = hoursListBean.listHours;
            if (refreshing) {
                // An empty first page hides the list, shows the no-data text and disables pulling
                // again.
                if (hoursList == null || hoursList.size() == 0) {
                    tvZwsj.setText("暂无数据");
                    rlZwsj.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    srlFresh.setEnabled(false);
                } else {
                    srlFresh.setEnabled(true);
                    rlZwsj.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The adapter and layout manager are created on the first non-empty refresh;
                    // later refreshes swap the data into the existing adapter.
                    if (null == adapter) {
                        adapter = new BaseRecyclerAdapter<HoursListBean.Hours>(this, hoursList, R.layout.item_hour_list) {
                            @Override
                            public void convert(BaseRecyclerHolder holder, final HoursListBean.Hours hours, int position, boolean isScrolling) {
                                holder.setText2(R.id.tv_class_code, hours.classCode);
                                holder.setText2(R.id.tv_name, hours.name);
                                // The percentage is done hours over all hours, clamped. For
                                // example, done "3" and all "8" gives 3/8*100 = 37.5, truncated to
                                // 37%. Done at or above all, including 0 of 0, shows 100%; done at
                                // 0 or below, or either value empty, shows 0%.
                                if (!TextUtils.isEmpty(hours.allHours) && !TextUtils.isEmpty(hours.doneHours)) {
                                    double doingLessions = Double.valueOf(hours.doneHours);
                                    double allLessions = Double.valueOf(hours.allHours);
                                    if (doingLessions >= allLessions) {
                                        holder.setText2(R.id.tv_all_rate_hours, "100%");
                                    } else if (doingLessions <= 0) {
                                        holder.setText2(R.id.tv_all_rate_hours, "0%");
                                    } else {
                                        holder.setText2(R.id.tv_all_rate_hours, (int) (doingLessions / allLessions * 100) + "%");
                                    }
                                } else {
                                    holder.setText2(R.id.tv_all_rate_hours, "0%");
                                }
                                ((LinearLayout) holder.getView(R.id.ll_item)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(TeaHoursListActivity.this, TeaHoursDetailsActivity.class);
                                        intent.putExtra("hoursInfo", hours);
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setData(hoursList);
                    }
                }
                pageNo = hoursListBean.resultPage_no;
                // Fewer rows than pageSize (for example 7 of 10) means the last page was reached,
                // so further load-more is switched off.
                if (hoursList == null || hoursList.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                srlFresh.finishRefresh();
            } else {// 上拉加载
                // An empty load-more page appends nothing but still ends paging through the check
                // below.
                if (hoursList != null && hoursList.size() != 0) {
                    adapter.addData(hoursList);
                }
                pageNo = hoursListBean.resultPage_no;
                if (hoursList == null || hoursList.size() < pageSize) {
                    srlFresh.finishLoadMoreWithNoMoreData();
                }
                srlFresh.finishLoadMore();
            }
        } else if (type == 1) {
            if (refreshing) {
                srlFresh.finishRefresh();
            } else {
                srlFresh.finishLoadMore();
            }
            // The placeholder keeps whatever text it last showed, such as the prompt or the
            // no-data message.
            rlZwsj.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hours_list;
    }

}
