/*
 * Displays one user's resume. init reads the userID extra and creates an EmployeeResumePresenter
 * as the ResumeLoader, and initView asks it to load that user. A result delivered to onResult with
 * type 0 fills the views from an EmployeeResumeBean. Personal details, the resume summary and the
 * first entry of the work, education and skill lists are shown, with numeric codes for sex, job
 * type and skill level turned into Chinese labels.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.obdera.cdelbaselib.base.BaseActivity;
import com.obdera.yczscy.R;
import com.obdera.yczscy.teacher.listener.ResultListener;
import com.obdera.yczscy.teacher.entity.EmployeeResumeBean;
import com.obdera.yczscy.teacher.callback2.ResumeLoader;
import com.obdera.yczscy.teacher.presenter.EmployeeResumePresenter;

import java.util.List;

public class EmployeeResumeActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_work_year)
    TextView tvWorkYear;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_residence)
    TextView tvResidence;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_job_intention)
    TextView tvJobIntention;
    @BindView(R.id.tv_job_p_property)
    TextView tvJobPProperty;
    @BindView(R.id.tv_job_industry)
    TextView tvJobIndustry;
    @BindView(R.id.tv_user_work_experience)
    TextView tvUserWorkExperience;
    @BindView(R.id.tv_job_salary)
    TextView tvJobSalary;
    @BindView(R.id.tv_user_edu_resume)
    TextView tvUserEduResume;
    @BindView(R.id.tv_skill_level)
    TextView tvSkillLevel;



    /**
     * Created in init with this activity passed to the constructor; initView relies on it already
     * being set.
     */
    private ResumeLoader loader;

    /**
     * User id from the userID extra, passed unchanged, even if null, to loadResume.
     */
    private String userId;

    @Override
    public <T> void onResult(T bean, int type) {
        if (type == 0) {
            EmployeeResumeBean resultBean = (EmployeeResumeBean) bean;

            //个人信息
            EmployeeResumeBean.FlatuserBean flatuser = resultBean.getFlatuser();
            if (flatuser != null) {
                tvName.setText(flatuser.getUserName());
                // Sex 0 shows 女 (female); any other value, not only 1, shows 男 (male).
                if (flatuser.getSex() == 0) {
                    tvSex.setText("女");
                } else {
                    tvSex.setText("男");
                }
                // Age gets the suffix 岁, so 25 shows 25岁.
                tvAge.setText(flatuser.getAge() + "岁");
                tvResidence.setText(flatuser.getResidence());
                tvAddress.setText(flatuser.getAddress());
                tvPhone.setText(flatuser.getPhone());
                tvMobile.setText(flatuser.getMobile());
                tvEmail.setText(flatuser.getEmail());
            }
            // Sits outside the flatuser check, so the work year shows even without personal
            // details; appending an empty string turns the value into a String for setText.
            tvWorkYear.setText(resultBean.getWorkYear() + "");

            //简历信息
            EmployeeResumeBean.UserresumeBean userresume = resultBean.getUserresume();
            if (userresume != null) {
                tvJobIntention.setText(userresume.getJobIntention());
                // Job type 0, 1 and 2 map to full-time, part-time and internship labels; any other
                // value leaves the previous text in place.
                if (userresume.getJobPproperty() == 0) {
                    tvJobPProperty.setText("全职");
                } else if (userresume.getJobPproperty() == 1) {
                    tvJobPProperty.setText("兼职");
                } else if (userresume.getJobPproperty() == 2) {
                    tvJobPProperty.setText("实习");
                }
                tvJobSalary.setText(userresume.getJobSalary());
            }

            //工作经历
            List<EmployeeResumeBean.Userworkexperience> userworkexperienceList = resultBean.getUserworkexperienceList();
            if (userworkexperienceList != null && userworkexperienceList.size() > 0) {
                // Only the first work experience is shown, with company, position, salary, start
                // date and end date joined by single spaces.
                EmployeeResumeBean.Userworkexperience userworkexperience = userworkexperienceList.get(0);
                if (userworkexperience != null) {
                    tvUserWorkExperience.setText(userworkexperience.getCompany() + " " + userworkexperience.getPosition() + " " +
                        userworkexperience.getSalary() + " " + userworkexperience.getWorkBeginDateStr() + " " +
                        userworkexperience.getWorkEndDateStr());
                }
            }

            //教育经历
            List<EmployeeResumeBean.Usereduresume> usereduresumeList = resultBean.getUsereduresumeList();
            if (usereduresumeList != null && usereduresumeList.size() > 0) {
                // Likewise only the first education entry is shown: start date, end date, level,
                // school and major, separated by spaces.
                EmployeeResumeBean.Usereduresume usereduresume = usereduresumeList.get(0);
                if (usereduresume != null) {
                    tvUserEduResume.setText(usereduresume.getEduBeginDateStr() + " " + usereduresume
                        .getEduEndDateStr() + " "
                        + usereduresume.getEduLevelName() + " " + usereduresume.getEduSchool() + " " + usereduresume
                        .getProfessional());
                }
            }

            //所学技能
            List<EmployeeResumeBean.Userskill> userskillList = resultBean.getUserskillList();
            if (userskillList != null && userskillList.size() > 0) {
                // Only the first skill is shown.
                EmployeeResumeBean.Userskill userskill = userskillList.get(0);
                if (userskill != null) {
                    // Levels 1 to 4 are rewritten on the bean itself to 精通, 熟练, 良好 and 了解; any
                    // other value is displayed as it is.
                    if (userskill.getSkillLevel().equals("1")) {
                        userskill.setSkillLevel("精通");
                    } else if (userskill.getSkillLevel().equals("2")) {
                        userskill.setSkillLevel("熟练");
                    } else if (userskill.getSkillLevel().equals("3")) {
                        userskill.setSkillLevel("良好");
                    } else if (userskill.getSkillLevel().equals("4")) {
                        userskill.setSkillLevel("了解");
                    }
                    tvSkillLevel.setText(userskill.getSkillName() + " " + userskill.getSkillLevel() + " "+
                        userskill.getMasterTimeStr());
                }
            }
        }
    }

    @Override
    protected void init() {
        setTitle("个人简历");
        setLeftImage(R.drawable.icon_back);
        // The extra key is userID, spelled with this capitalisation.
        userId = getIntent().getStringExtra("userID");
        loader = new EmployeeResumePresenter(this);
    }

    @Override
    protected void initView() {
        loader.loadResume(userId);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employee_resume;
    }
}
