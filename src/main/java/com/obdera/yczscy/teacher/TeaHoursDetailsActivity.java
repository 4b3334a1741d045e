/*
 * Shows one student's study hours to a teacher and opens a web page of their progress. init reads
 * a HoursListBean.Hours serialized into the launching intent under "hoursInfo". initView shows its
 * class code, name, number, total and completed hours, then derives a completion percentage.
 * Tapping the progress label opens TeaTestStatisticsWebActivity with a page address chosen by the
 * record's isShowValue. initView and onViewClicked both read the field that init sets.
 */
package com.obdera.yczscy.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.entity.HoursListBean;
import com.obdera.yczscy.teacher.view.activity.TeaTestStatisticsWebActivity;

public class TeaHoursDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_all_hours)
    TextView tvAllHours;
    @BindView(R.id.tv_all_done_hours)
    TextView tvAllDoneHours;
    @BindView(R.id.tv_all_rate_hours)
    TextView tvAllRateHours;
    @BindView(R.id.tv_graphics_progress)
    TextView tvGraphicsProgress;//图表进度

    /**
     * Null if the intent lacks "hoursInfo", in which case initView fills nothing.
     */
    private HoursListBean.Hours hours;

    @Override
    protected void init() {
        setTitle("学员学时管理");
        setLeftImage(R.drawable.icon_back);

        hours = (HoursListBean.Hours) getIntent().getSerializableExtra("hoursInfo");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initView() {
        if (hours != null) {
            tvClassCode.setText(hours.classCode);
            tvName.setText(hours.name);
            tvNo.setText(hours.no);
            tvAllHours.setText(hours.allHours);
            tvAllDoneHours.setText(hours.doneHours);
            // The rate is computed only when both hour strings are non-empty; otherwise it shows
            // 0%.
            if (!TextUtils.isEmpty(hours.allHours) && !TextUtils.isEmpty(hours.doneHours)) {
                // Double.valueOf throws NumberFormatException for text that is not a number, so
                // both fields must hold numeric strings.
                double done = Double.valueOf(hours.doneHours);
                double all = Double.valueOf(hours.allHours);
                // Completed hours at or above the total show 100%, and zero or negative completed
                // hours show 0%. The division branch therefore runs only when 0 < done < all, so
                // its divisor is always positive; a total of 0 lands in one of the first two
                // branches.
                if (done >= all) {
                    tvAllRateHours.setText("100%");
                } else if (done <= 0) {
                    tvAllRateHours.setText("0%");
                } else {
                    // The cast truncates. For example, done 2 and all 3 give 66.66… and show 66%,
                    // while done 12 and all 40 give 30%.
                    int rate = (int) (done / all * 100);
                    tvAllRateHours.setText(rate + "%");
                }
            } else {
                tvAllRateHours.setText("0%");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_hours_details;
    }

    @OnClick(R.id.tv_graphics_progress)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_graphics_progress:
                Intent intent;
                // A null or empty isShowValue, or "0", opens the first page keyed by userID alone.
                // "1" opens a page that also passes areaID and coID, and any other value opens
                // nothing.
                if (TextUtils.isEmpty(hours.isShowValue) || hours.isShowValue.equals("0")) {
                    intent = new Intent(TeaHoursDetailsActivity.this, TeaTestStatisticsWebActivity.class);
                    intent.putExtra("url", "http://manage.portal.example/jmlop/loginApp/view.do?op=myStudyProcessInit&userID=" + hours.userID);
                    // The web activity receives the full address and its title through the "url"
                    // and "title" extras.
                    intent.putExtra("title", "学员学时管理");
                    startActivity(intent);
                } else if (hours.isShowValue.equals("1")) {
                    intent = new Intent(TeaHoursDetailsActivity.this, TeaTestStatisticsWebActivity.class);
                    intent.putExtra("url", "http://manage.portal.example/jmlop/loginApp/view.do?op=myFlatappraiseInit&userID=" + hours.userID + "&areaID=" + hours.areaID + "&coID=" + hours.coID);
                    intent.putExtra("title", "学员学时管理");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


}
