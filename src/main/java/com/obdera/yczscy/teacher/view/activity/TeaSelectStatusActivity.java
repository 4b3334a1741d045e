/*
 * Lets the user pick one of three fixed assessment statuses and hands it back to the caller, in
 * the same read, flag, show and return steps as the module picker. The earlier choice arrives in
 * the "statusBean" extra and is matched by statusID. A tap returns the tapped bean under
 * "statusBean" with result code 1003.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.teacher.adapter.TeaSelectStatusAdapter;
import com.obdera.yczscy.teacher.entity.TeaSelectStatusBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeaSelectStatusActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView rvList;

    private TeaSelectStatusBean selectedBean;
    private List<TeaSelectStatusBean> statusList = new ArrayList<>();
    private TeaSelectStatusAdapter adapter;

    @Override
    protected void init() {
        setTitle("测评状态");
        setLeftImage(R.drawable.icon_cancel);
        selectedBean = (TeaSelectStatusBean) getIntent().getSerializableExtra("statusBean");
    }

    @Override
    protected void initView() {

        // The statusID values 0, 1 and 2 are what the selection loop compares against the incoming
        // bean.
        statusList.add(new TeaSelectStatusBean("0", "未开始", ""));
        statusList.add(new TeaSelectStatusBean("1", "进行中", ""));
        statusList.add(new TeaSelectStatusBean("2", "已结束", ""));

        if (selectedBean != null) {
            for (int i = 0; i < statusList.size(); i++) {
                if (selectedBean.statusID.equals(statusList.get(i).statusID)) {
                    statusList.get(i).isSelect = "1";
                }
            }
        }

        adapter = new TeaSelectStatusAdapter(this, statusList);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Position i indexes statusList directly, since the adapter was built from that
                // same list.
                intent.putExtra("statusBean", (Serializable) statusList.get(i));
                setResult(1003, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Reuses the module picker's layout; this screen needs only its R.id.listview.
        return R.layout.activity_tea_select_modle;
    }
}
