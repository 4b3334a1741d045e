/*
 * Holds one employee's résumé as parsed: a profile, a job intention, a work-years string, and
 * lists of education, skills and work history. Only skill levels can be changed after parsing;
 * everything else is read-only. Nested lists are handed out without copying, so a change made
 * through one getter is seen by every later reader.
 */
package com.obdera.yczscy.teacher.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * An employee's résumé (op=viewResumeApp); the screen shows the first entry of each list.
 */
public class EmployeeResumeBean extends BaseEntity {
    private FlatuserBean flatuser;
    private UserresumeBean userresume;
    /**
     * Each list is null when the response omits it and may be empty, so taking its first entry
     * needs both checks.
     */
    private List<Usereduresume> usereduresumeList;
    private List<Userskill> userskillList;
    private List<Userworkexperience> userworkexperienceList;
    /**
     * Kept as text, apart from the dated work experience entries; nothing here computes it from
     * them.
     */
    private String workYear;

    public FlatuserBean getFlatuser() {
        return flatuser;
    }

    public UserresumeBean getUserresume() {
        return userresume;
    }

    public List<Usereduresume> getUsereduresumeList() {
        return usereduresumeList;
    }

    public List<Userskill> getUserskillList() {
        return userskillList;
    }

    public List<Userworkexperience> getUserworkexperienceList() {
        return userworkexperienceList;
    }

    public String getWorkYear() {
        return workYear;
    }

    /**
     * sex 0 is female, any other value male.
     */
    public static class FlatuserBean {
        private String address;
        /**
         * Age arrives as text; nothing here derives it from a birth date.
         */
        private String age;
        private String email;
        private String mobile;
        private String phone;
        private String residence;
        /**
         * An int that reads 0 when absent, and 0 means female, so a profile without sex shows
         * female.
         */
        private int sex;
        private String userName;

        public String getAddress() {
            return address;
        }

        public String getAge() {
            return age;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getResidence() {
            return residence;
        }

        public int getSex() {
            return sex;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * jobPproperty 0 is full-time, 1 part-time, 2 internship.
     */
    public static class UserresumeBean {
        private String jobIntention;
        /**
         * Reads 0 when absent, so a résumé with no job property shows full-time.
         */
        private int jobPproperty;
        private String jobSalary;

        public String getJobIntention() {
            return jobIntention;
        }

        public int getJobPproperty() {
            return jobPproperty;
        }

        public String getJobSalary() {
            return jobSalary;
        }
    }

    public static class Usereduresume {
        private String eduBeginDateStr;
        private String eduEndDateStr;
        private String eduLevelName;
        private String eduSchool;
        private String professional;

        public String getEduBeginDateStr() {
            return eduBeginDateStr;
        }

        public String getEduEndDateStr() {
            return eduEndDateStr;
        }

        public String getEduLevelName() {
            return eduLevelName;
        }

        public String getEduSchool() {
            return eduSchool;
        }

        public String getProfessional() {
            return professional;
        }
    }

    /**
     * skillLevel arrives as "1" to "4"; the screen replaces it with its label.
     */
    public static class Userskill {
        private String masterTimeStr;
        private String skillLevel;
        private String skillName;

        public String getMasterTimeStr() {
            return masterTimeStr;
        }

        public String getSkillLevel() {
            return skillLevel;
        }

        /**
         * The only setter among these beans. Since the list holds the same objects, the label
         * written here replaces the code for every later reader, so a code-to-label mapping must
         * run once: a second pass would see the label, not "1" to "4".
         */
        public void setSkillLevel(String skillLevel) {
            this.skillLevel = skillLevel;
        }

        public String getSkillName() {
            return skillName;
        }
    }

    public static class Userworkexperience {
        private String company;
        private String position;
        private String salary;
        /**
         * Dates come preformatted; ordering entries by them needs parsing first.
         */
        private String workBeginDateStr;
        private String workEndDateStr;

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public String getSalary() {
            return salary;
        }

        public String getWorkBeginDateStr() {
            return workBeginDateStr;
        }

        public String getWorkEndDateStr() {
            return workEndDateStr;
        }
    }
}
