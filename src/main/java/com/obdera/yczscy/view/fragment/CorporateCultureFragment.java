/*
 * Shows a course's records as a two-part table: lvColumn and lvList are filled from one result
 * list, while mhscRow and mhscContent scroll sideways in step. onCreate builds the presenter.
 * onCreateView reads the course id and binds the views. onViewCreated wires the scroll syncing and
 * calls presenter.onRefresh for page 1. The result returns through onFlaggedResult, which builds
 * both adapters from the same list. The adapters are stored in fields, so a recreated view shows
 * the last result at once while the new request is pending.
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
import com.obdera.yczscy.view.contract.UnitView;
import com.obdera.yczscy.entity.CorporateCultureBean;
import com.obdera.yczscy.presenter.RefreshCallback;
import com.obdera.yczscy.presenter.impl.UnitPresenterImpl;
import com.obdera.yczscy.teacher.adapter.CorporateCultureAdapter;
import com.obdera.yczscy.teacher.adapter.CorporateCultureNamelistAdapter;
import com.obdera.yczscy.widget.MyHorizontalScrollView;

import java.util.List;

/**
 * 企业文化
 */

public class CorporateCultureFragment extends Fragment implements UnitView {

    /**
     * Bound by ButterKnife in onCreateView and nulled by unbind in onDestroyView; callbacks that
     * may arrive without a view must check them.
     */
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
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Survive view destruction and are re-attached in onViewCreated.
     */
    private CorporateCultureNamelistAdapter columnAdapter;
    private CorporateCultureAdapter rowAdapter;
    /**
     * Paging values for the presenter: page 1 with 2 items; this class never changes them.
     */
    int pageNum = 1;
    int pageSize = 2;
    /**
     * From ButterKnife.bind; released once in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Each instance serves both views of its direction and tells them apart by reference.
     */
    private HorizontalScrollSync horizontalSync = new HorizontalScrollSync();
    private ListScrollSync verticalSync = new ListScrollSync();
    /**
     * Created in onCreate with this fragment as its view, so replies reach onFlaggedResult.
     */
    private RefreshCallback presenter;
    private String courseId;

    /**
     * Only flag 0 is handled; t must then be a CorporateCultureBean or the cast throws
     * ClassCastException.
     */
    @Override
    public <T> void onFlaggedResult(T t, int i, boolean b) {
        if (i == 0){
            CorporateCultureBean bean  = (CorporateCultureBean) t;
            List<CorporateCultureBean.ResultBean> list = bean.getResult();
            // Null or empty data, or a destroyed view, leaves the current adapters in place.
            if (list == null || list.size() == 0 || lvColumn == null || lvList == null){
                return;
            }
            // Both adapters share one list, so item k matches across the two lists as long as
            // scrolling stays synced.
            columnAdapter = new CorporateCultureNamelistAdapter(getContext(), list);
            lvColumn.setAdapter(columnAdapter);

            rowAdapter = new CorporateCultureAdapter(getContext(), list);
            lvList.setAdapter(rowAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any view and kept across view rebuilds.
        presenter = new UnitPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null parent: the root's layout params are not resolved against container.
        View view = inflater.inflate(R.layout.fragment_corporate_culture, null);
        Bundle arguments = getArguments();
        // Requires arguments with "coId"; without arguments this throws NullPointerException.
        courseId = arguments.getString("coId");
        // Must precede onViewCreated, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; unbinding twice throws IllegalStateException.
        unbinder.unbind();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared listener so dragging either horizontal view moves the other.
        mhscRow.setOnHorizontalScrollListener(horizontalSync);
        mhscContent.setOnHorizontalScrollListener(horizontalSync);
        lvList.setOnScrollListener(verticalSync);
        lvColumn.setOnScrollListener(verticalSync);

        // Puts an earlier result back on screen right after a view rebuild.
        if(rowAdapter != null){
            lvList.setAdapter(rowAdapter);
        }
        if(columnAdapter != null){
            lvColumn.setAdapter(columnAdapter);
        }
        mhscContent.setOnScrollStateChangedListener(new MyHorizontalScrollView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(MyHorizontalScrollView.ScrollState scrollState) {
                if (scrollState == MyHorizontalScrollView.ScrollState.IDLE) {
                    int pos = lvList.getFirstVisiblePosition();
                }
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // Sent on every view creation; the reply comes to onFlaggedResult with flag 0.
        presenter.onRefresh(courseId,pageNum, pageSize, true);
    }


    /**
     * Copies first visible position and top offset from the scrolling list to the other. Example:
     * lvList at item 8 with its top at -45 px leads to lvColumn.setSelectionFromTop(8, -45).
     */
    private class ListScrollSync implements AbsListView.OnScrollListener {
        /**
         * Shared by both lists; starts at 0, equal to SCROLL_STATE_IDLE, so onScroll stays idle
         * until scrolling starts.
         */
        int lastScrollState;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //滚动时一直同步另一侧ListView的位置
            if (lastScrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Null when no rows are visible, which ends the call.
                View c = view.getChildAt(0);
                int top;
                if (c == null) {
                    return;
                }

                // Picks the other list by reference comparison.
                if (view == lvList) {
                    top = c.getTop();
                    lvColumn.setSelectionFromTop(firstVisibleItem, top);
                } else if (c != null && view == lvColumn) {
                    top = c.getTop();
                    lvList.setSelectionFromTop(firstVisibleItem, top);
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            lastScrollState = scrollState;
            //静止或者手指触摸滑动时都要设置他们的位置
            if (scrollState == SCROLL_STATE_IDLE || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                View section = view.getChildAt(0);
                int top;
                int position;
                if (section == null) {
                    return;
                }

                if (view == lvList) {
                    top = section.getTop();
                    position = view.getFirstVisiblePosition();
                    lvColumn.setSelectionFromTop(position, top);
                } else if (section != null && view == lvColumn) {
                    top = section.getTop();
                    position = view.getFirstVisiblePosition();
                    lvList.setSelectionFromTop(position, top);
                }
            }
        }
    }

    /**
     * Moves the other horizontal view to the x and y of the one that scrolled.
     */
    private class HorizontalScrollSync implements MyHorizontalScrollView.HorizontalScrollListener {
        @Override
        public void onScrollChanged(MyHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
            // Anything but mhscContent is treated as mhscRow.
            if (scrollView == mhscContent) {
                mhscRow.scrollTo(x, y);
            } else {
                mhscContent.scrollTo(x, y);
            }
        }
    }

}
