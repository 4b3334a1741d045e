/*
 * Shows employee records for one company in two side-by-side lists, lvColumn and rvList, filled
 * from the same result list, with two horizontal scroll views for the header row and the content.
 * init reads the company id and creates the presenter, and initView asks it for page 1 of up to
 * 100 records and wires the scroll listeners. The presenter answers through onFlaggedResult. One
 * listener mirrors horizontal offsets between the scroll views, and the other mirrors vertical
 * position between the lists.
 */
package com.obdera.yczscy.view.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.RosterView;
import com.obdera.yczscy.entity.EmployeeInfoBean;
import com.obdera.yczscy.presenter.NextCallback;
import com.obdera.yczscy.presenter.impl.RosterPresenterImpl;
import com.obdera.yczscy.teacher.adapter.EmployeeInfoAdapter;
import com.obdera.yczscy.teacher.adapter.EmployeeInfoNamelistAdapter;
import com.obdera.yczscy.widget.MyHorizontalScrollView;

import java.util.List;

public class EmployeeInfoActivity extends BaseActivity implements RosterView {

    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.tv_table_title)
    TextView tvTableTitle;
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

    private EmployeeInfoAdapter rowAdapter;
    private EmployeeInfoNamelistAdapter columnAdapter;
    private NextCallback presenter;
    private String companyId;
    /**
     * One request is made with these values, page 1 of at most 100 records, and nothing here
     * changes them.
     */
    int pageIndex = 1;
    int pageSize = 100;

    /**
     * Each listener is a single instance registered on both views of its pair, so it tells the
     * source apart by identity and moves the other view.
     */
    private RowScrollListener horizontalScrollListener = new RowScrollListener();
    private ColumnScrollListener verticalScrollListener = new ColumnScrollListener();


    List<EmployeeInfoBean.ResultBean> resultList;

    @Override
    protected void init() {

        setTitle("员工信息");
        setLeftImage(R.drawable.icon_back);

        presenter = new RosterPresenterImpl(this);
        // Read from the "coId" intent extra; it is null if the extra is absent and is passed
        // unchanged to the presenter.
        companyId = getIntent().getStringExtra("coId");
    }

    @Override
    protected void initView() {

        presenter.onNext(companyId, pageIndex, pageSize, true);

        mhscRow.setOnHorizontalScrollListener(horizontalScrollListener);
        mhscContent.setOnHorizontalScrollListener(horizontalScrollListener);
        rvList.setOnScrollListener(verticalScrollListener);
        lvColumn.setOnScrollListener(verticalScrollListener);
        mhscContent.setOnScrollStateChangedListener(new MyHorizontalScrollView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(MyHorizontalScrollView.ScrollState scrollState) {
                if (scrollState == MyHorizontalScrollView.ScrollState.IDLE) {//滑动停止的时候
                    int firstVisiblePosition = rvList.getFirstVisiblePosition();
                }
            }
        });
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employee_info;
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Only tag 0 is handled, and result is cast to EmployeeInfoBean. A null or empty list leaves
     * any adapters already set in place. Both adapters get the same list, so row i of lvColumn
     * matches row i of rvList.
     */
    @Override
    public <T> void onFlaggedResult(T result, int tag, boolean isSuccess) {

        if (tag == 0) {
            resultList = ((EmployeeInfoBean) result).getResult();
            if (resultList != null && resultList.size() != 0) {
                columnAdapter = new EmployeeInfoNamelistAdapter(this, resultList);
                lvColumn.setAdapter(columnAdapter);

                rowAdapter = new EmployeeInfoAdapter(this, resultList);
                rvList.setAdapter(rowAdapter);
            }
        }
    }

     /**
      * Whichever horizontal view moved, the other is scrolled to the same offset; for example,
      * mhscContent at x=120 sends mhscRow to x=120.
      */
     private class RowScrollListener implements MyHorizontalScrollView.HorizontalScrollListener {

        @Override
        public void onScrollChanged(MyHorizontalScrollView horizontalScrollView, int x, int y, int oldx, int oldy) {

            if (horizontalScrollView == mhscContent) {
                mhscRow.scrollTo(x, y);
            } else {
                mhscContent.scrollTo(x, y);
            }
        }
    }

    private class ColumnScrollListener implements AbsListView.OnScrollListener {

        /**
         * Holds the last scroll state reported by either list, since one instance serves both. It
         * starts at 0, the idle state, so onScroll calls made before any scroll begins, such as
         * when adapters are set, are ignored.
         */
        int scrollState = 0;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            if (scrollState == 0) {
                return;
            }

            // getChildAt(0) is null while a list shows no rows, so nothing syncs then. Otherwise
            // the other list places the same item at the same pixel offset.
            View subView = view.getChildAt(0);
            if (subView != null && view == rvList) {
                int top = view.getChildAt(0).getTop();
                lvColumn.setSelectionFromTop(firstVisibleItem, top);
            } else if (subView != null && view == lvColumn) {
                int top = view.getChildAt(0).getTop();
                rvList.setSelectionFromTop(firstVisibleItem, top);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView listView, int scrollState) {
            // On idle or touch-scroll, the other list is aligned to this list's first visible
            // item. For example, item 5 with its top at -30 px puts the other list's item 5 at -30
            // px too. Fling states are handled only through onScroll.
            this.scrollState = scrollState;
            if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_TOUCH_SCROLL) {

                View subView = listView.getChildAt(0);
                if (subView != null && listView == rvList) {
                    int top = listView.getChildAt(0).getTop();
                    int position = listView.getFirstVisiblePosition();
                    lvColumn.setSelectionFromTop(position, top);
                } else if (subView != null && listView == lvColumn) {
                    int top = listView.getChildAt(0).getTop();
                    int position = listView.getFirstVisiblePosition();
                    rvList.setSelectionFromTop(position, top);
                }
            }
        }
    }


}
