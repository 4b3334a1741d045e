/*
 * Lets an administrator choose a class for a user from a list loaded by the presenter, then save
 * it. init reads the user id and the serialized user info from the intent, and seeds the selection
 * with the user's current class id. initView asks the presenter for the list. All presenter
 * replies come back through onResult, which picks a branch by an integer code. Tapping a row moves
 * the selection. The save text in the title bar sends the user's existing fields with only the
 * class id replaced.
 */
package com.obdera.yczscy.administrator.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.administrator.presenter.impl.SetUserClassCodePresenterImpl;
import com.obdera.yczscy.administrator.presenter.contract.SetUserClassCodePresenter;
import com.obdera.yczscy.administrator.view.adpter.ClassCodeAdapter;
import com.obdera.yczscy.administrator.view.listener.ItemPositionHandler;
import com.obdera.yczscy.base.BaseEntity;
import com.obdera.yczscy.entity.AdminClassListInitBean;
import com.obdera.yczscy.entity.QueryUserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 修改用户班级
 */
public class SetUserClassCodeActivity extends BaseActivity implements ItemPositionHandler {

    @BindView(R.id.lv_select_class)
    ListView lvSelectClass;

    // 当前班级点击索引
    private int selectedIndex = -1;

    private String userId;

    /**
     * Class id that save sends. It starts as the user's current class and is replaced on each row
     * tap; while it is empty, saving only shows a prompt.
     */
    private String selectedClassId;

    private QueryUserInfoBean.UserInfo userInfo;

    private AdminClassListInitBean classListBean;

    /**
     * Replaced by the server's list in onResult. The adapter holds the same list object, so a row
     * position is also an index into this list.
     */
    private List<AdminClassListInitBean.ClassBean> classList = new ArrayList<>();

    private SetUserClassCodePresenter presenter;

    private ClassCodeAdapter adapter;

    @Override
    protected void init() {
        setTitle("设置班级");
        setLeftImage(R.drawable.icon_back);
        setRightText("保存", getResources().getColor(R.color.color_common_text66));

        userId = getIntent().getStringExtra("userID");

        userInfo = (QueryUserInfoBean.UserInfo) getIntent().getSerializableExtra("userInfo");

        presenter = new SetUserClassCodePresenterImpl(this);

        // Seeded only when non-empty, so a user with no class starts with no selection and must
        // tap a row before saving.
        if (!TextUtils.isEmpty(userInfo.classID)){
            selectedClassId = userInfo.classID;
        }
    }

    @Override
    protected void initView() {
        presenter.loadClassList();
    }

    @Override
    protected void setListeners() {
        lvSelectClass.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedClassId = classList.get(position).classID;
                adapter.setSelectedIndex(position);
                // Invalidating redraws every visible row, so the check icon leaves the old row and
                // appears on the new one.
                adapter.notifyDataSetInvalidated();
            }
        });

        titleBar.getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selectedClassId)){
                    showToast("请选择班级！");
                }else{
                    // Every argument comes from userInfo unchanged except the class id. sex and
                    // userType are joined with "" to turn them into strings.
                    presenter.updateUserClass(userInfo.areaID,userInfo.beginDateStr,selectedClassId,userInfo.mobile,userInfo.sex + "",userId,userInfo.userName,userInfo.userType + "",userInfo.userClassID,userInfo.idCard);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_class_code;
    }

    @Override
    public <T> void onResult(T foo, int code) {
        // 班级列表
        if (code == 2){
            classListBean = (AdminClassListInitBean) foo;
            classList = classListBean.resultclassInfoList;
            if (classListBean != null && classList != null && classList.size() > 0){
                adapter = new ClassCodeAdapter(this,classList);
                lvSelectClass.setAdapter(adapter);

                // Pre-selects the first row whose classID equals the current one. For example,
                // with selectedClassId "12" and rows "10", "12", selectedIndex becomes 1 and that
                // row shows the icon.
                if (!TextUtils.isEmpty(selectedClassId)){
                    for (int i = 0; i < classList.size(); i++) {
                        if (selectedClassId.equals(classList.get(i).classID)){
                            selectedIndex = i;
                            adapter.setSelectedIndex(selectedIndex);
                            adapter.notifyDataSetInvalidated();
                            break;
                        }
                    }
                }
            }
        // 保存结果
        }else if (code == 0){
            BaseEntity baseEntity = (BaseEntity) foo;
            showToast(baseEntity.getResultMsg());
            // Closes the screen only after a successful save reply.
            finish();
        // 错误信息
        }else if (code == 1){
            // Codes 1 and 3 both carry a plain error string that is shown as a toast.
            String s = (String) foo;
            showToast(s);
        }else if (code == 3){
            String err = (String) foo;
            showToast(err);
        }
    }
}
