/*
 * Binds EmployeeResumeActivity's sixteen TextView fields to views found by id in a source view,
 * and unbind sets them all back to null. No click listeners are attached here, so unbind only has
 * fields to clear.
 */
package com.obdera.yczscy.teacher.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdera.yczscy.R;

public class EmployeeResumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind's null check relies on this.
   */
  private EmployeeResumeActivity target;

  public EmployeeResumeActivity_ViewBinding(EmployeeResumeActivity target, View source) {
    this.target = target;

    // Each lookup fails instead of yielding null if the id is missing or the view is not a
    // TextView, so every field is non-null once construction finishes.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWorkYear = Utils.findRequiredViewAsType(source, R.id.tv_work_year, "field 'tvWorkYear'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvResidence = Utils.findRequiredViewAsType(source, R.id.tv_residence, "field 'tvResidence'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvJobIntention = Utils.findRequiredViewAsType(source, R.id.tv_job_intention, "field 'tvJobIntention'", TextView.class);
    target.tvJobPProperty = Utils.findRequiredViewAsType(source, R.id.tv_job_p_property, "field 'tvJobPProperty'", TextView.class);
    target.tvJobIndustry = Utils.findRequiredViewAsType(source, R.id.tv_job_industry, "field 'tvJobIndustry'", TextView.class);
    target.tvUserWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_user_work_experience, "field 'tvUserWorkExperience'", TextView.class);
    target.tvJobSalary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tvJobSalary'", TextView.class);
    target.tvUserEduResume = Utils.findRequiredViewAsType(source, R.id.tv_user_edu_resume, "field 'tvUserEduResume'", TextView.class);
    target.tvSkillLevel = Utils.findRequiredViewAsType(source, R.id.tv_skill_level, "field 'tvSkillLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeResumeActivity target = this.target;
    // The null check makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields marks the binding as spent even while the fields
    // are still being reset.
    this.target = null;

    // Drops the activity's references to the bound views once the binding is cleared.
    target.tvName = null;
    target.tvWorkYear = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvResidence = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.tvJobIntention = null;
    target.tvJobPProperty = null;
    target.tvJobIndustry = null;
    target.tvUserWorkExperience = null;
    target.tvJobSalary = null;
    target.tvUserEduResume = null;
    target.tvSkillLevel = null;
  }
}
