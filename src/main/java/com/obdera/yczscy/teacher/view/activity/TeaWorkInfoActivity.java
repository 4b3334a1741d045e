/*
 * Shows the teacher's work details and opens an edit screen for each one. init creates a
 * TeacherInfoPresenter with this activity as listener and reads adminID from shared preferences.
 * onResume passes that id to the presenter each time the screen comes back, including after an
 * edit screen closes. onResult with type 0 stores the teacher record and fills the four text
 * views, and onViewClicked uses that record to prefill whichever editor the tapped row opens.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.teacher.entity.TeaInfoBean;
import com.obdera.yczscy.teacher.callback2.DataCallback;
import com.obdera.yczscy.teacher.presenter.TeacherInfoPresenter;
import com.obdera.yczscy.teacher.listener.EventListener;
import com.obdera.yczscy.utils.SharedPreferencesUtil;

public class TeaWorkInfoActivity extends BaseActivity implements EventListener {

    @BindView(R.id.tv_js_cert_no)
    TextView tvJsCertNo;
    @BindView(R.id.rl_js_cert_no)
    RelativeLayout rlJsCertNo;
    @BindView(R.id.tv_pxs_cert_no)
    TextView tvPxsCertNo;
    @BindView(R.id.rl_pxs_cert_no)
    RelativeLayout rlPxsCertNo;
    @BindView(R.id.tv_is_syb_teacher)
    TextView tvIsSybTeacher;
    @BindView(R.id.rl_is_syb_teacher)
    RelativeLayout rlIsSybTeacher;
    @BindView(R.id.tv_can_teac_time)
    TextView tvCanTeacTime;
    @BindView(R.id.rl_can_teac_time)
    RelativeLayout rlCanTeacTime;
    private DataCallback presenter;
    private String adminId;
    /**
     * Null until the first type-0 result; onViewClicked takes every editor's values from it.
     */
    private TeaInfoBean.FlatJwTeacherBean flatTeacher;

    @Override
    protected void init() {

        setTitle("工作资料");
        setLeftImage(R.drawable.icon_back);
        presenter = new TeacherInfoPresenter(this);
        // Defaults to an empty string when nothing is stored under adminID.
        adminId = SharedPreferencesUtil.readString("adminID", "");

    }

    @Override
    protected void onResume() {
        super.onResume();

        // adminId is read only once in init, so a later change to the stored value is not picked
        // up here.
        presenter.onFailure(adminId);
    }

    @Override
    public <T> void onResult(T result, int type) {
        if (type == 0) {
            TeaInfoBean teaInfoBean = (TeaInfoBean) result;
            // getFlatJwTeacher's result is used right away, so the response must carry a teacher
            // record.
            flatTeacher = teaInfoBean.getFlatJwTeacher();
            tvJsCertNo.setText(flatTeacher.getJsCertNo());
            tvPxsCertNo.setText(flatTeacher.getPxsCertNo());
            // Any value other than 0 shows yes (是); only 0 shows no (否).
            if (flatTeacher.getIsSYBTeacher() == 0) {
                tvIsSybTeacher.setText("否");
            } else {
                tvIsSybTeacher.setText("是");
            }
            tvCanTeacTime.setText(flatTeacher.getTechMonth());
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_work_info;
    }

    @OnClick({R.id.rl_js_cert_no, R.id.rl_pxs_cert_no, R.id.rl_is_syb_teacher, R.id.rl_can_teac_time})
    public void onViewClicked(View view) {
        Intent intent;
        // Taps before the first result do nothing, since there is no record yet to prefill the
        // editors with.
        if (flatTeacher == null) {
            return;
        }
        // Each editor receives the current value under its own key plus jwTeacherID. isSYBTeacher
        // is passed as whatever type getIsSYBTeacher returns, the same value compared to 0 above.
        switch (view.getId()) {
            case R.id.rl_js_cert_no:
                intent = new Intent(this, SetTeaJsCretNoActivity.class);
                intent.putExtra("jsCertNo", flatTeacher.getJsCertNo());
                intent.putExtra("jwTeacherID", flatTeacher.getJwTeacherID());
                startActivity(intent);
                break;
            case R.id.rl_pxs_cert_no:
                intent = new Intent(this, SetTeaPxsCretNoActivity.class);
                intent.putExtra("pxsCertNo", flatTeacher.getPxsCertNo());
                intent.putExtra("jwTeacherID", flatTeacher.getJwTeacherID());
                startActivity(intent);
                break;
            case R.id.rl_is_syb_teacher:
                intent = new Intent(this, SetTeaIsSYBTeacherActivity.class);
                intent.putExtra("isSYBTeacher", flatTeacher.getIsSYBTeacher());
                intent.putExtra("jwTeacherID", flatTeacher.getJwTeacherID());
                startActivity(intent);
                break;
            case R.id.rl_can_teac_time:
                intent = new Intent(this, SetTeaCanTeacTimeActivity.class);
                intent.putExtra("techMonth", flatTeacher.getTechMonth());
                intent.putExtra("jwTeacherID", flatTeacher.getJwTeacherID());
                startActivity(intent);
                break;
        }
    }
}
