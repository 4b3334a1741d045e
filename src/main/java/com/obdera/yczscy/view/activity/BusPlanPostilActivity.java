/*
 * Lists the comments for the item named by the coId extra and opens BusPlanPostilDetailsActivity
 * for the tapped entry. init reads coId and creates NotationPresenter, and initView requests data
 * only when coId is non-empty. onResult with action type 0 stores the CoInfo and the list and
 * binds them to the ListView. onItemClick depends on both postilList and coInfo from that result,
 * and it picks one of two page operations from the area ID.
 */
package com.obdera.yczscy.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.view.contract.NotationView;
import com.obdera.yczscy.entity.BusPlanPostilBean;
import com.obdera.yczscy.presenter.EmptyCallback;
import com.obdera.yczscy.presenter.impl.NotationPresenter;
import com.obdera.yczscy.view.adpter.PostilListAdapter;

import java.util.List;

/**
 * 评语
 */
public class BusPlanPostilActivity extends BaseActivity implements NotationView, AdapterView.OnItemClickListener {


    @BindView(R.id.lv_list)
    ListView lvList;
    private PostilListAdapter adapter;
    private List<BusPlanPostilBean.ListBean> postilList;
    private EmptyCallback presenter;
    private String coId;
    /**
     * Set from each load result, and onItemClick reads its area ID. Taps are handled only after a
     * result has installed the item click listener, so this field is set by then.
     */
    private BusPlanPostilBean.CoInfoBean coInfo;

    @Override
    protected void init() {
        setTitle("商业计划书");
        setLeftImage(R.drawable.icon_back);
        presenter = new NotationPresenter(this);
        coId = getIntent().getStringExtra("coId");
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(coId)) {
            presenter.onEmptyResult(coId);
        }
    }


    @Override
    protected void setListeners() {
    }

    @Override
    public <T> void onResult(T t, int actionType) {
        if (actionType == 0) {
            BusPlanPostilBean postilBean = (BusPlanPostilBean) t;
            coInfo = postilBean.getCoInfo();
            postilList = postilBean.getList();
            // A non-empty list gets a new adapter and the item click listener. An empty or null
            // list only updates an adapter that already exists, so if none exists the list stays
            // blank and taps are never handled.
            if (postilList != null && postilList.size() != 0) {
                adapter = new PostilListAdapter(this, postilList);
                lvList.setAdapter(adapter);
                lvList.setOnItemClickListener(this);
            } else if (adapter != null) {
                adapter.setData(postilList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_plan_postil;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BusPlanPostilBean.ListBean listBean = postilList.get(position);
        // equals is called on getAreaID(), so a null area ID throws. The two branches send the
        // same extras except coId: the first uses the entry's own coId, the second this screen's
        // coId. The URL always uses the entry's coId and differs only in its op value,
        // coBSPItemsInitHZ versus coBSPItemsInit.
        if (coInfo.getAreaID().equals("330100")) {
            Intent intent = new Intent(this, BusPlanPostilDetailsActivity.class);
            intent.putExtra("controlType", listBean.getControlType());
            intent.putExtra("type", listBean.getType());
            intent.putExtra("coId", listBean.getCoId());
            intent.putExtra("bsId", listBean.getBsId());
            intent.putExtra("notation", listBean.getNotation());
            intent.putExtra("url", "http://manage.platform.example/jmlop/loginApp/view.do?op=coBSPItemsInitHZ&coId=" + listBean.getCoId() + "&type=" + listBean.getType() + "&controlType=" + listBean.getControlType());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, BusPlanPostilDetailsActivity.class);
            intent.putExtra("controlType", listBean.getControlType());
            intent.putExtra("type", listBean.getType());
            intent.putExtra("coId", coId);
            intent.putExtra("bsId", listBean.getBsId());
            intent.putExtra("notation", listBean.getNotation());
            intent.putExtra("url", "http://manage.platform.example/jmlop/loginApp/view.do?op=coBSPItemsInit&coId=" + listBean.getCoId() + "&type=" + listBean.getType() + "&controlType=" + listBean.getControlType());
            startActivity(intent);
        }
    }
}
