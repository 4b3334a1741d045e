/*
 * Shows the teacher's manageable classes in a list and returns the tapped one to the caller. init
 * reads any earlier choice from the "classBean" extra and creates a CommonPresenter with this
 * activity as its listener. initView asks the presenter to refresh, and onResult with type 2 fills
 * the list and flags the earlier choice. A tap puts the tapped ClassBean back under "classBean"
 * with result code 1001 and closes the screen.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.ClassListInitBean;
import com.obdera.yczscy.teacher.adapter.ClassCodeAdapter;
import com.obdera.yczscy.teacher.callback2.RefreshListener;
import com.obdera.yczscy.teacher.presenter.CommonPresenter;
import com.obdera.yczscy.teacher.listener.ProgressListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeaSelectClassCodeActivity extends BaseActivity implements ProgressListener {

    @BindView(R.id.listview)
    ListView rvList;
    private ClassListInitBean.ClassBean selectedClass;
    private ClassListInitBean classListInit;
    private List<ClassListInitBean.ClassBean> classList;
    private ClassCodeAdapter adapter;
    private RefreshListener presenter;

    @Override
    protected void init() {
        setTitle("班级编号");
        setLeftImage(R.drawable.icon_cancel);
        // May be null when the caller passes no earlier choice; onResult then flags nothing.
        selectedClass = (ClassListInitBean.ClassBean) getIntent().getSerializableExtra("classBean");
        presenter = new CommonPresenter(this);
    }

    @Override
    protected void initView() {
        presenter.onRefresh();
    }

    @Override
    protected void setListeners() {
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Only onResult sets classList, and it builds the adapter from that same list, so
                // position i is the row the user saw.
                intent.putExtra("classBean", (Serializable) classList.get(i));
                setResult(1001, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_select_class_code;
    }

    @Override
    public <T> void onResult(T result, int type) {
        if (type == 2) {
            List<ClassListInitBean.ClassBean> distributeList = new ArrayList<>();
            classListInit = (ClassListInitBean) result;
            classList = classListInit != null ? classListInit.flatmanageclassList : null;
            // A missing bean, a missing list or an empty list all end in the toast with no adapter
            // set, so the list stays blank.
            if (classListInit != null && classList != null && classList.size() > 0) {
                if (selectedClass != null) {
                    for (int i = 0; i < classList.size(); i++) {
                        // Rows are matched by classID. Each row whose classID equals the earlier
                        // choice's gets isSelect "1" before the list reaches the adapter.
                        if (selectedClass.classID.equals(classList.get(i).classID)) {
                            classList.get(i).isSelect = "1";
                        }
                    }
                }

                adapter = new ClassCodeAdapter(this, classList);
                rvList.setAdapter(adapter);
            } else {
                Toast.makeText(this, "班级列表为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
