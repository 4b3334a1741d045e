/*
 * Shows a paged list of business plans in a pull-to-refresh RecyclerView, optionally narrowed to
 * one class picked on TeaSelectClassCodeActivity. Pull-down, clearing the class and picking a
 * class ask the presenter for page 1 with readyReplace true. Pull-up asks for the current pageNo
 * with false. Replies come back through onFlaggedResult, with flag 2 for data and flag 3 for
 * errors. The listeners, the filter handlers and the reply handler all share classId and pageNo,
 * and each reply overwrites pageNo with the page number the server sends.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.CoBusiPlanView;
import com.obdera.yczscy.entity.BusiplanTeacherBean;
import com.obdera.yczscy.entity.ClassListInitBean;
import com.obdera.yczscy.presenter.LoadCallback;
import com.obdera.yczscy.presenter.impl.CoBusiPlanPresenterImpl;
import com.obdera.yczscy.teacher.view.activity.TeaSelectClassCodeActivity;
import com.obdera.yczscy.utils.CommonUtil;
import com.obdera.yczscy.utils.DialogHelper;
import com.obdera.yczscy.view.adpter.BusinessPlanAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BusinessPlanActivity extends BaseActivity implements CoBusiPlanView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    @BindView(R.id.iv_class_code_hint_delete)
    ImageView ivClassCodeHintDelete;
    @BindView(R.id.ll_class_code_hint)
    LinearLayout llClassCodeHint;
    @BindView(R.id.tv_class_code_hint)
    TextView tvClassCodeHint;
    @BindView(R.id.rl_class_code_hint)
    RelativeLayout rlClassCodeHint;
    @BindView(R.id.rl_zwsj)
    RelativeLayout rlZwsj;
    /**
     * Stays null until the first non-empty reply builds it. Later reloads replace its items and
     * later load-mores append to it, so the layout manager and divider are set up only once.
     */
    private BusinessPlanAdpter adapter;
    /**
     * Null while no class is chosen. It is passed back to the picker as the "classBean" extra so
     * the picker gets the current choice.
     */
    private ClassListInitBean.ClassBean selectedClass;
    /**
     * Sent as is with every request. Clearing the filter resets it to an empty string, and a
     * picked class sets it to that class's classID.
     */
    String classId = "";
    /**
     * Starts at 1 and is reset to 1 before each reload. After every reply it holds the server's
     * getResultPage_no(), and that value is what the next load-more sends.
     */
    int pageNo = 1;
    int pageSize = 20;
    private LoadCallback presenter;


    ArrayList<String> datas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_plan;
    }

    /**
     * The right-side title text is the entry point that setListeners wires to the class picker.
     */
    @Override
    protected void init() {
        setTitle("商业计划书");
        setLeftImage(R.drawable.icon_back);
        setRightText("筛选", R.color.color_common_text);
    }

    /**
     * Reloads from page 1 with readyReplace true, so the reply replaces the list instead of
     * extending it.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNo = 1;
            presenter.onLoad(classId, pageNo, pageSize, true);
        }
    };
    /**
     * pageNo is not incremented here. The page requested is whatever number the last reply stored
     * in pageNo.
     */
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            presenter.onLoad(classId, pageNo, pageSize, false);
        }
    };

    @Override
    protected void initView() {
        srlFresh.setOnRefreshListener(refreshListener);
        srlFresh.setOnLoadMoreListener(loadMoreListener);
        srlFresh.setEnableLoadMore(true);

        // Both listeners above call the presenter, so it must exist before srlFresh.autoRefresh() below.
        presenter = new CoBusiPlanPresenterImpl(this);
        srlFresh.autoRefresh();

    }

    /**
     * A tap on the title bar's right side opens the class picker with request code 1, which
     * onActivityResult matches. The current selection is sent along and may be null.
     */
    @Override
    protected void setListeners() {
        titleBar.getRightText();
        titleBar.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessPlanActivity.this, TeaSelectClassCodeActivity.class);
                intent.putExtra("classBean", selectedClass);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Only request code 1 with result code 1001 changes the filter, so any other result leaves the
     * filter and the list as they are. With 1001, the "classBean" extra must be present, because
     * its fields are read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 1001) {
            selectedClass = (ClassListInitBean.ClassBean) data.getSerializableExtra("classBean");
            llClassCodeHint.setVisibility(View.VISIBLE);
            tvClassCodeHint.setText(selectedClass.classCode);
            classId = selectedClass.classID;
            //请求班支项目列表
            pageNo = 1;
            // This calls the presenter directly instead of autoRefresh, so a loading dialog stands
            // in for the refresh animation. The readyReplace branch of onFlaggedResult closes that
            // dialog.
            presenter.onLoad(classId, pageNo, pageSize, true);
            DialogHelper.showLoading(this);
        }
    }


    /**
     * Clearing the class empties classId and hides the hint. autoRefresh then goes through
     * refreshListener, which reloads from page 1 without a class.
     */
    @OnClick(R.id.iv_class_code_hint_delete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_class_code_hint_delete://清楚选si中的班次，重新获取老师下的全部项目
                selectedClass = null;
                classId = "";
                llClassCodeHint.setVisibility(View.GONE);
                tvClassCodeHint.setText("");
                pageNo = 1;
                srlFresh.autoRefresh();
                break;
        }
    }

    /**
     * This screen takes no action on replies delivered here.
     */
    @Override
    public <T> void onResult(T result, int flag) {
    }

    /**
     * flag 2 carries a BusiplanTeacherBean and flag 3 an error. readyReplace true is handled as a
     * reload and false as a load-more.
     */
    @Override
    public <T> void onFlaggedResult(T result, int flag, boolean readyReplace) {
        if (flag == 2) {
            // A data reply that arrives while this activity is not in the foreground is dropped
            // entirely. That includes the finishRefresh or finishLoadMore call and closing the
            // loading dialog.
            if (CommonUtil.isForeground(this, BusinessPlanActivity.class.getCanonicalName())) {
                if (readyReplace) {
                    DialogHelper.destroyLoading();
                    BusiplanTeacherBean busiplanTeacherBean = (BusiplanTeacherBean) result;
                    List<BusiplanTeacherBean.CobusiplanListBean> cobusiplanList = busiplanTeacherBean.getCobusiplanList();
                    // A null or empty list shows the rlZwsj placeholder and hides the list. The
                    // adapter keeps its old items behind it.
                    if (cobusiplanList != null && cobusiplanList.size() != 0) {
                        rlZwsj.setVisibility(View.GONE);
                        rvList.setVisibility(View.VISIBLE);
                        Log.e("getCoName", cobusiplanList.get(0).getCoName());
                        if (adapter == null) {//设置适配器
                            LinearLayoutManager manager = new LinearLayoutManager(this);
                            rvList.setLayoutManager(manager);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvList.addItemDecoration(new android.support.v7.widget.DividerItemDecoration(this, android.support.v7.widget.DividerItemDecoration.VERTICAL));
                            adapter = new BusinessPlanAdpter(this, cobusiplanList);
                            rvList.setAdapter(adapter);
                        } else {
                            adapter.replaceData(cobusiplanList);
                        }
                    } else {
                        rlZwsj.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    // The page number comes from the server, not from a local count, and the next
                    // load-more sends it back unchanged.
                    pageNo = busiplanTeacherBean.getResultPage_no();
                    // A reply with page number 3 and total count 2 calls srlFresh.finishLoadMoreWithNoMoreData(). A reply
                    // with 2 and 2 does not.
                    if (busiplanTeacherBean.getResultPage_no() > busiplanTeacherBean.getTotalCount())
                        srlFresh.finishLoadMoreWithNoMoreData();
                    srlFresh.finishRefresh();
                } else {
                    // On a load-more, an empty page appends nothing and leaves the placeholder and
                    // list visibility as they were. A first non-empty page that arrives here still
                    // builds the adapter.
                    BusiplanTeacherBean busiplanTeacherBean = (BusiplanTeacherBean) result;
                    List<BusiplanTeacherBean.CobusiplanListBean> cobusiplanList = busiplanTeacherBean.getCobusiplanList();
                    if (cobusiplanList != null && cobusiplanList.size() != 0) {
                        Log.e("getCoName", cobusiplanList.get(0).getCoName());
                        if (adapter == null) {//设置适配器
                            LinearLayoutManager manager = new LinearLayoutManager(this);
                            rvList.setLayoutManager(manager);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvList.addItemDecoration(new android.support.v7.widget.DividerItemDecoration(this, android.support.v7.widget.DividerItemDecoration.VERTICAL));
                            adapter = new BusinessPlanAdpter(this, cobusiplanList);
                            rvList.setAdapter(adapter);
                        } else {
                            adapter.appendData(cobusiplanList);
                        }
                    }
                    pageNo = busiplanTeacherBean.getResultPage_no();
                    if (busiplanTeacherBean.getResultPage_no() > busiplanTeacherBean.getTotalCount())
                        srlFresh.finishLoadMoreWithNoMoreData();
                    srlFresh.finishLoadMore();
                }
            }
        } else if (flag == 3) {
            // An error still ends the load that was started: finishRefresh() after a reload, finishLoadMore() after a
            // load-more, as on success.
            if (readyReplace) {
                DialogHelper.destroyLoading();
                srlFresh.finishRefresh();
            } else {
                srlFresh.finishLoadMore();
            }
            // The error payload's toString() is shown as the toast text.
            showToast(result.toString());
        }
    }
}
