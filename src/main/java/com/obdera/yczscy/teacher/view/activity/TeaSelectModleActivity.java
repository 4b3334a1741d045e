/*
 * Lets the user pick one of five fixed assessment modules and returns it to the caller. init reads
 * the earlier choice from the "modleBean" extra. initView builds the list, flags that choice and
 * shows it. A tap sends the tapped bean back under the same key with result code 1002 and
 * finishes.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.teacher.adapter.TeaSelectModelAdapter;
import com.obdera.yczscy.teacher.entity.TeaSelectModleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeaSelectModleActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView rvList;
    private TeaSelectModleBean selectedBean;
    /**
     * Created together with the activity; initView appends to it, so the five entries are added
     * again each time initView runs.
     */
    private List<TeaSelectModleBean> modleList = new ArrayList<>();
    private TeaSelectModelAdapter adapter;

    @Override
    protected void init() {
        setTitle("测评模块");
        setLeftImage(R.drawable.icon_cancel);
        selectedBean = (TeaSelectModleBean) getIntent().getSerializableExtra("modleBean");
    }

    @Override
    protected void initView() {

        // The first argument is the paperID that the selection loop compares, 7 through 11 here.
        modleList.add(new TeaSelectModleBean("7", "职业价值观测评", ""));
        modleList.add(new TeaSelectModleBean("8", "职业决策规划测评", ""));
        modleList.add(new TeaSelectModleBean("9", "职业能力测评", ""));
        modleList.add(new TeaSelectModleBean("10", "职业偏好测评", ""));
        modleList.add(new TeaSelectModleBean("11", "个性特征及自我管理能力测评", ""));

        if (selectedBean != null) {
            for (int i = 0; i < modleList.size(); i++) {
                // A caller-supplied bean whose paperID matches none of these entries leaves every
                // row unflagged.
                if (selectedBean.paperID.equals(modleList.get(i).paperID)) {
                    modleList.get(i).isSelect = "1";
                }
            }
        }

        adapter = new TeaSelectModelAdapter(this, modleList);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("modleBean", (Serializable) modleList.get(i));
                setResult(1002, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_select_modle;
    }
}
