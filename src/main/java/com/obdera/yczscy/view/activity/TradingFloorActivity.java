/*
 * Lists companies page by page in a pull-to-refresh RecyclerView and lets the user filter them
 * through a full-screen popup with a class code and a two-level industry choice. Every request
 * goes through the presenter, and every answer returns through onFlaggedResult, whose flag says
 * what it answers: 0 class codes, 2 a company page, 3 a failure, 4 an industry list, with
 * industryLevel telling which level. The popup handlers set the shared filter fields classCode,
 * primarySortId and industryGroupId, and the refresh, load-more and search paths send them. pageNo
 * is reset to 1 for a fresh list and afterwards is taken from each company response.
 */
package com.obdera.yczscy.view.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import lib.ui.popup.custom.CustomPopupWindow;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ClassListBean;
import com.obdera.yczscy.entity.IndustryListBean;
import com.obdera.yczscy.entity.TradingFloorCoInfoBean;
import com.obdera.yczscy.view.contract.TradingFloorView;
import com.obdera.yczscy.presenter.MultiCallback;
import com.obdera.yczscy.presenter.impl.TradingFloorPresenterImpl;
import com.obdera.yczscy.teacher.adapter.ClassCodeAdapter2;
import com.obdera.yczscy.teacher.adapter.IndustryAdapter;
import com.obdera.yczscy.utils.DialogHelper;
import com.obdera.yczscy.utils.SharedPreferencesUtil;
import com.obdera.yczscy.view.adpter.TradingFloorAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TradingFloorActivity extends BaseActivity implements TradingFloorView {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srlFresh;
    private MultiCallback presenter;
    /**
     * The page number to send next: it is set to 1 before a first-page request and then
     * overwritten by the page number in each company response, which load-more sends as it is.
     */
    int pageNo = 1;
    /**
     * A page shorter than this, for example 13 of 20, leads to srlFresh.finishLoadMoreWithNoMoreData(). A page of exactly 20
     * does not.
     */
    int pageSize = 20;
    //类目代码
    String classCode = "";
    private String userName;

    private ListView classCodeListView;
    private RelativeLayout industryGroupLayout;
    private ListView primaryIndustryListView;
    private RelativeLayout emptyLayout;
    private ListView industryGroupListView;
    //弹窗
    private View popupView;
    /**
     * The backing list of the class-code picker; its item clicks index into this list, so it has
     * to be the list last given to that adapter in flag 0.
     */
    private List<ClassListBean.FlatmanageclassListBean> classList;
    private TradingFloorAdpter adapter;
    /**
     * Null or empty until a first-level industry is picked; the group picker checks it before
     * asking for the level 3 list. Reset and cancel set it back to "".
     */
    private String primaryIndustryId;
    /**
     * Shared by both industry levels: each flag 4 response replaces it. Both item-click handlers
     * index into whichever list arrived last, and that stays consistent because each picker click
     * hides the other list.
     */
    List<IndustryListBean.ResultBean> industryList;
    /**
     * An empty string means no filter. This is the start value, and reset and cancel restore it.
     */
    private String industryGroupId = "";
    private String primarySortId = "";
    private String roleId;
    /**
     * Set to "2" or "3" just before each industry request so that flag 4 knows which picker the
     * list belongs to; it is null until the first such request.
     */
    private String industryLevel;
    /**
     * Null until the filter button is first pressed, and search and cancel do nothing while it is
     * null. Each press builds a new window around the same popupView and replaces this reference.
     */
    CustomPopupWindow popupWindow = null;
    @BindView(R.id.rl_zwsj)
    RelativeLayout rlZwsj;


    @Override
    protected void init() {
        setTitle("交易大厅");
        setLeftImage(R.drawable.icon_back);
        setRightText("筛选", R.color.color_common_text);
        // The presenter answers through this activity's TradingFloorView callback,
        // onFlaggedResult.
        presenter = new TradingFloorPresenterImpl(this);
        userName = SharedPreferencesUtil.readString("userName", "");
        roleId = SharedPreferencesUtil.readString("roleID", "");


    }

    @Override
    protected void initView() {
        srlFresh.setOnRefreshListener(refreshListener);
        srlFresh.setOnLoadMoreListener(loadMoreListener);
        srlFresh.setEnableLoadMore(true);
        // Runs refreshListener, so the first page is requested with all three filters still empty.
        srlFresh.autoRefresh();
    }


    @Override
    protected void setListeners() {
        // Inflated once and reused by every popup window, so picked texts and open lists stay in
        // place between openings until reset or cancel clears them.
        popupView = LayoutInflater.from(this).inflate(R.layout.pop_trading_floor, null);
        final TextView tv_search = popupView.findViewById(R.id.tv_search);
        final ImageView iv_cance = popupView.findViewById(R.id.iv_cance);
        final TextView tv_class_code = popupView.findViewById(R.id.tv_class_code);
        classCodeListView = popupView.findViewById(R.id.lv_class_code);

        final TextView tv_reset = popupView.findViewById(R.id.tv_reset);
        final TextView tv_primary_industry = popupView.findViewById(R.id.tv_primary_industry);
        final TextView tv_industry_group = popupView.findViewById(R.id.tv_industry_group);
        primaryIndustryListView = popupView.findViewById(R.id.lv_primary_industry);
        industryGroupListView = popupView.findViewById(R.id.lv_industry_group);
        industryGroupLayout = popupView.findViewById(R.id.rl_industry_group);
        emptyLayout = popupView.findViewById(R.id.rl_zwsj);

        // Builds a new dimmed, full-screen, focusable popup on each press, shows it anchored to
        // the title bar and stores it so that search and cancel can dismiss it.
        titleBar.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomPopupWindow.Builder pBuilder = new CustomPopupWindow.Builder(TradingFloorActivity.this);
                CustomPopupWindow
                        mPopupWindow = pBuilder
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setView(popupView)
                        .setFocusable(true)//是否能够获取焦点
                        .setDimAlpha(0.7f)//设置背景透明度
                        .setDimEnabled(true)//背景变暗
                        .setOutsideTouchable(true)//窗口外是否可以点击
                        .create();
                mPopupWindow.showAsDropDown(titleBar, Gravity.TOP, 0, 0);
                popupWindow = mPopupWindow;
            }
        });

        // Dismisses the popup and restarts from page 1 with the current filters; unlike
        // pull-to-refresh it also shows a loading dialog, which flag 2's refresh branch or flag 3
        // closes.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    //刷新数据请求
                    loadFirstPage();
                }
            }
        });
//重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the texts, filter fields and open pickers but keeps the popup open and
                // sends no request; the list changes only at the next search or refresh.
                tv_class_code.setText("");
                tv_industry_group.setText("");
                tv_primary_industry.setText("");
                classCode = "";
                industryGroupId = "";
                primarySortId = "";
                primaryIndustryId = "";
                classCodeListView.setVisibility(View.GONE);
                industryGroupLayout.setVisibility(View.GONE);
                primaryIndustryListView.setVisibility(View.GONE);
            }
        });

//取消 并隐藏popwindow
        iv_cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the same state as reset before closing, so a later pull-to-refresh does
                // not apply a cancelled choice.
                if (popupWindow != null) {
                    //先将条件重置
                    tv_class_code.setText("");
                    tv_industry_group.setText("");
                    tv_primary_industry.setText("");
                    classCode = "";
                    industryGroupId = "";
                    primarySortId = "";
                    primaryIndustryId = "";
                    classCodeListView.setVisibility(View.GONE);
                    industryGroupLayout.setVisibility(View.GONE);
                    primaryIndustryListView.setVisibility(View.GONE);

                    popupWindow.dismiss();
                }

            }
        });

//类目代码
        tv_class_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides all three pickers first; the requested one appears again only when its
                // result arrives with a non-empty list (flag 0 or flag 4).
                classCodeListView.setVisibility(View.GONE);
                industryGroupLayout.setVisibility(View.GONE);
                primaryIndustryListView.setVisibility(View.GONE);
                presenter.onMultiStart();
            }
        });

//类目代码item点击事件
        classCodeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes classList, the same list that flag 0 gave to this picker's
                // adapter.
                classCode = classList.get(position).getClassCode();
                tv_class_code.setText(classCode);

            }
        });

//一级行业

        tv_primary_industry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classCodeListView.setVisibility(View.GONE);
                industryGroupLayout.setVisibility(View.GONE);
                primaryIndustryListView.setVisibility(View.GONE);
                // "2" asks for the first-level list with no parent id, and flag 4 reads
                // industryLevel to route the answer to the primary picker.
                industryLevel = "2";
                presenter.onMultiResult(industryLevel, "");
            }
        });

        primaryIndustryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both fields get the same id: primaryIndustryId gates the group request, and
                // primarySortId is the filter sent with company requests. Picking another first
                // level leaves any earlier industryGroupId and its text in place.
                primaryIndustryId = industryList.get(position).getBusinessSortID();
                primarySortId = industryList.get(position).getBusinessSortID();

                tv_primary_industry.setText(industryList.get(position).getBusinessSortName());


            }
        });


//行业  集团
        tv_industry_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classCodeListView.setVisibility(View.GONE);
                industryGroupLayout.setVisibility(View.GONE);
                primaryIndustryListView.setVisibility(View.GONE);
                // For example, with no first-level pick primaryIndustryId is null or "", so only
                // the toast appears; after a pick, the level "3" request carries that id as the
                // parent.
                if (!TextUtils.isEmpty(primaryIndustryId)) {
                    industryLevel = "3";
                    presenter.onMultiResult(industryLevel, primaryIndustryId);
                } else {
                    showToast("请先选择一级行业");
                }

            }
        });
//行业 集团选择点击事件
        industryGroupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // industryList holds the level 3 result here, because the group list becomes
                // visible only after such a result.
                industryGroupId = industryList.get(position).getBusinessSortID();
                tv_industry_group.setText(industryList.get(position).getBusinessSortName());
            }
        });
    }

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Page 1 with isRefresh true makes flag 2 replace the list instead of appending.
            pageNo = 1;
            presenter.onMulti(userName,classCode,primarySortId, industryGroupId, pageNo, pageSize, roleId, true);
        }
    };
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Sends the pageNo set by the last response; isRefresh false makes flag 2 append the
            // page.
            presenter.onMulti(userName,classCode, primarySortId, industryGroupId, pageNo, pageSize, roleId, false);
        }
    };

    /**
     * 回调
     */
    @Override
    public <T> void onFlaggedResult(T result, int flag, boolean isRefresh) {

//类目代码
        if (flag == 0) {
            // Every pass sets the same visibility and a new adapter over the whole classList, so a
            // non-empty list leaves the picker shown and an empty one leaves it hidden, as the
            // click handler left it.
            classList = ((ClassListBean) result).getFlatmanageclassList();
            for (int i = 0; i < classList.size(); i++) {
                classCodeListView.setVisibility(View.VISIBLE);
                ClassCodeAdapter2 adapter = new ClassCodeAdapter2(this, classList);
                classCodeListView.setAdapter(adapter);
            }
        }
        else if (flag == 1) {
            //什么都不干
        } else if (flag == 2) {
            // Company results that arrive after the views are unbound are dropped.
            if (rvList != null) {
                // On refresh, closes any loading dialog from a search, then replaces the whole
                // list or shows the empty view.
                if (isRefresh) {
                    DialogHelper.destroyLoading();
                    TradingFloorCoInfoBean bean = (TradingFloorCoInfoBean) result;

                    List<TradingFloorCoInfoBean.ResultBean> data = bean.getResult();
                    if (data != null && data.size() != 0) {
                        rvList.setVisibility(View.VISIBLE);
                        rlZwsj.setVisibility(View.GONE);
                        Log.e("getCoName", data.get(0).getCoName());
                        // The first non-empty refresh creates the layout manager, divider and
                        // adapter; later ones reuse the adapter, so the divider is added only
                        // once.
                        if (adapter == null) {
                            LinearLayoutManager manager = new LinearLayoutManager(this);
                            rvList.setLayoutManager(manager);

                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                            adapter = new TradingFloorAdpter(this, data);
                            rvList.setAdapter(adapter);
                        } else {
                            adapter.replaceData(data);
                        }
                    } else {
                        // An empty refresh hides the RecyclerView behind the empty view, and the
                        // adapter keeps its previous rows.
                        rlZwsj.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }

                    // The server's page number becomes the next load-more's pageNo; null data
                    // counts as a short page below.
                    pageNo = bean.getResultPage_no();
                    if (data == null || data.size() < pageSize) {
                        srlFresh.finishLoadMoreWithNoMoreData();
                    }
                    srlFresh.finishRefresh();
                } else {
                    // On load-more, the adapter has to exist already, which holds once a refresh
                    // has returned a non-empty page.
                    TradingFloorCoInfoBean bean = (TradingFloorCoInfoBean) result;
                    List<TradingFloorCoInfoBean.ResultBean> data = bean.getResult();

                    if (data != null && data.size() != 0) {
                        Log.e("getCoName", data.get(0).getCoName());
                        adapter.appendData(data);
                    }
                    pageNo = bean.getResultPage_no();
                    if (data == null || data.size() < pageSize) {
                        srlFresh.finishLoadMoreWithNoMoreData();
                    }
                    srlFresh.finishLoadMore();

                }
            }

        } else if (flag == 3) {//失败
            // isRefresh picks finishRefresh() for a refresh and finishLoadMore() for load-more, matching the calls in the
            // success branches.
            if (isRefresh) {
                srlFresh.finishRefresh();
            } else {
                srlFresh.finishLoadMore();
            }
            // The toast shows result.toString(), so the failure result carries the message text.
            showToast(result.toString());
            DialogHelper.destroyLoading();
        } else if (flag == 4) {
            // industryLevel, set by the last industry click, picks which picker gets the list; any
            // other value drops the result.
            IndustryListBean listBean = (IndustryListBean) result;
            if ((industryLevel.equals("2"))) {
//一级行业列表
                industryList = listBean.getResult();
                // Each pass sets the same adapter over the whole list, so a non-empty list shows
                // the primary picker once. An empty one leaves it hidden with no message.
                if (industryList != null && industryList.size() > 0) {
                    for (int i = 0; i < industryList.size(); i++) {
                        primaryIndustryListView.setVisibility(View.VISIBLE);
                        IndustryAdapter adapter = new IndustryAdapter(this, industryList);
                        primaryIndustryListView.setAdapter(adapter);
                    }
                }

            } else if ((industryLevel.equals("3"))) {
//二级行业集团

                industryList = listBean.getResult();
                // In both branches the group area becomes visible: a non-empty list shows the list
                // and hides emptyLayout, and an empty or null list shows emptyLayout instead.
                if (industryList != null && industryList.size() > 0) {
                    for (int i = 0; i < industryList.size(); i++) {
                        emptyLayout.setVisibility(View.GONE);
                        industryGroupLayout.setVisibility(View.VISIBLE);
                        industryGroupListView.setVisibility(View.VISIBLE);
                        IndustryAdapter adapter = new IndustryAdapter(this, industryList);
                        industryGroupListView.setAdapter(adapter);
                    }
                } else {
                    industryGroupLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    industryGroupListView.setVisibility(View.GONE);
                }

            }

        }

    }

    /**
     * The same request as a pull-to-refresh, started by the search button. The loading dialog
     * shown here is closed by flag 2's refresh branch or by flag 3.
     */
    private void loadFirstPage() {
        pageNo = 1;
        presenter.onMulti(userName,classCode,primarySortId, industryGroupId, pageNo, pageSize, roleId, true);
        DialogHelper.showLoading(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_floor;
    }

}
