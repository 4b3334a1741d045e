/*
 * Shows the fixed-asset list as a table: a frozen name column (lvColumn) sits beside a
 * horizontally scrollable body (lvList inside mhscContent), with a header row in mhscRow.
 * onViewCreated attaches two shared listeners. One keeps the header and the body at the same
 * horizontal offset; the other keeps the two ListViews vertically aligned. It then requests page 1
 * of up to 100 rows. onFlaggedResult builds both adapters from the same row list, so row i of the
 * column and row i of the body describe the same asset.
 */
package com.obdera.yczscy.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.ReportView;
import com.obdera.yczscy.entity.FixedAssetsBean;
import com.obdera.yczscy.presenter.CloseCallback;
import com.obdera.yczscy.presenter.impl.ReportPresenterImpl;
import com.obdera.yczscy.teacher.adapter.FixedAssetsAdapter;
import com.obdera.yczscy.teacher.adapter.FixedAssetsNamelistAdapter;
import com.obdera.yczscy.widget.MyHorizontalScrollView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 固定资产卡片
 */
public class FixedAssetsFragment extends Fragment implements ReportView {
    @BindView(R.id.rl_table_title)
    RelativeLayout rlTableTitle;
    @BindView(R.id.ll_row_content)
    LinearLayout llRowContent;
    @BindView(R.id.mhsc_row)
    MyHorizontalScrollView mhscRow;
    @BindView(R.id.lv_column)
    ListView lvColumn;
    @BindView(R.id.mhsc_content)
    MyHorizontalScrollView mhscContent;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_table_title)
    TextView tvTableTitle;
    Unbinder unbinder;
    private CloseCallback presenter;
    private String companyId;
    int pageNo=1;
    /**
     * Up to 100 rows are asked for in the single request made from onViewCreated.
     */
    int pageSize=100;
    /**
     * The adapters are fields so they outlive the view. onViewCreated reattaches them, and the old
     * rows show until the new result arrives.
     */
    private FixedAssetsAdapter listAdapter;
    private FixedAssetsNamelistAdapter columnAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new ReportPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_fixed_assets, null);
        companyId = getArguments().getString("coId");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mhscRow.setOnHorizontalScrollListener(horizontalScrollListener);
        mhscContent.setOnHorizontalScrollListener(horizontalScrollListener);
        lvList.setOnScrollListener(verticalScrollListener);
        lvColumn.setOnScrollListener(verticalScrollListener);

        if (listAdapter != null)
            lvList.setAdapter(listAdapter);
        if (columnAdapter != null)
            lvColumn.setAdapter(columnAdapter);
        mhscContent.setOnScrollStateChangedListener(new MyHorizontalScrollView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(MyHorizontalScrollView.ScrollState scrollState) {
                if (scrollState == MyHorizontalScrollView.ScrollState.IDLE) {
                    int index = lvList.getFirstVisiblePosition();
                }
            }
        });
        //Item点击事件，暂无处理
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
            }
        });
        presenter.onClose(companyId,pageNo,pageSize,true);
    }

    @Override
    public <T> void onFlaggedResult(T result, int code, boolean refresh) {
        if (code==0){
            FixedAssetsBean accountFile= (FixedAssetsBean)result;
            final List<FixedAssetsBean.ResultBean> resultList = accountFile.getResult();
            // Rows are used only if the fragment still has a context. An empty or missing list
            // leaves the current adapters in place.
            if(resultList!=null&&resultList.size()!=0&&getContext()!=null){
                columnAdapter=new FixedAssetsNamelistAdapter(getContext(), resultList);
                // The ListViews are null after unbind. The adapter is still kept here and is
                // attached when a new view is created.
                if (lvColumn != null)
                    lvColumn.setAdapter(columnAdapter);

                listAdapter = new FixedAssetsAdapter(getContext(), resultList);
                if (lvList != null)
                    lvList.setAdapter(listAdapter);
            }
        }
    }
    private class HeaderSyncScrollListener implements MyHorizontalScrollView.HorizontalScrollListener {
        @Override
        public void onScrollChanged(MyHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
            // Whichever scroll view moved drives the other to the same x and y, so the header
            // columns stay over their body columns.
            if (scrollView == mhscContent) {
                mhscRow.scrollTo(x, y);
            } else {
                mhscContent.scrollTo(x, y);
            }
        }
    }

    private HeaderSyncScrollListener horizontalScrollListener = new HeaderSyncScrollListener();//横向同步滚动器
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            pageNo = 1;
            presenter.onClose(companyId,pageNo,pageSize,true);
        }
    };
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            presenter.onClose(companyId,pageNo,pageSize,false);
        }
    };

    private ListSyncScrollListener verticalScrollListener = new ListSyncScrollListener();//listview纵向同步滚动器

    private class ListSyncScrollListener implements AbsListView.OnScrollListener {
        /**
         * One instance serves both ListViews, so this field holds the last state reported by
         * either of them.
         */
        int scrollState;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            if (scrollState == SCROLL_STATE_IDLE) {
                //空闲状态下不联动另一列表
                return;
            }
            // The first visible child's top, usually zero or negative, is the pixel offset of the
            // partly scrolled top row.
            View subView = view.getChildAt(0);//获取子项中的第一项
            if (subView != null) {
                int top = 0;
                if (view == lvList) {
                    top = subView.getTop();
                    // Example: lvList shows row 5 first with its top at -30, so lvColumn is set to
                    // row 5 at -30 and the two rows line up.
                    lvColumn.setSelectionFromTop(firstVisibleItem, top);
                } else if (view == lvColumn) {
                    top = subView.getTop();
                    lvList.setSelectionFromTop(firstVisibleItem, top);
                }
            }

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            this.scrollState = scrollState;
            // The lists are aligned again when a touch scroll begins and when scrolling stops.
            // This makes them match at both ends of a gesture, even where onScroll returned early.
            if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                View subView = view.getChildAt(0);
                if (subView != null) {
                    int top = 0;
                    if (view == lvList) {
                        top = subView.getTop();
                        int index = view.getFirstVisiblePosition();
                        lvColumn.setSelectionFromTop(index, top);
                    } else if (view == lvColumn) {
                        top = subView.getTop();
                        int index = view.getFirstVisiblePosition();
                        lvList.setSelectionFromTop(index, top);
                    }
                }
            }
        }
    }
}
