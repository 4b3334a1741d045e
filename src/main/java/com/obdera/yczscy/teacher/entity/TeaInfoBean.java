/*
 * Holds one teacher's profile as parsed data: the outer bean wraps a single FlatJwTeacherBean,
 * whose fields are read only through getters. Neither class has setters or a constructor that
 * takes values, so the fields can only be filled reflectively, as Gson does in GsonUtil.getModel,
 * matching each JSON key to a field name exactly; renaming a field leaves it at its default.
 */
package com.obdera.yczscy.teacher.entity;

import com.obdera.yczscy.base.BaseEntity;

/**
 * The signed-in teacher's profile (op=updateJwTeacherBySelf).
 */
public class TeaInfoBean extends BaseEntity {
    /**
     * Stays null when the parsed text has no flatJwTeacher key, so getFlatJwTeacher can return
     * null and callers must check before reading fields.
     */
    private FlatJwTeacherBean flatJwTeacher;

    public FlatJwTeacherBean getFlatJwTeacher() {
        return flatJwTeacher;
    }

    /**
     * sex 1 is male; isSYBTeacher 0 is no. Both go to their editors as int extras.
     */
    public static class FlatJwTeacherBean {
        private String areaIDName;
        private String areaIDProvinceName;
        private String bankAccHolder;
        private String bankAccount;
        private String bankName;
        /**
         * The birthday is kept as the text that arrived; no date parsing happens here.
         */
        private String birthdayStr;
        private String cityName;
        private String idCard;
        /**
         * An absent key leaves this at 0, the same as an explicit 0, so the two can't be told
         * apart.
         */
        private int isSYBTeacher;
        private String jsCertNo;
        private String jwTeacherID;
        private String loginName;
        private String name;
        private String provinceName;
        private String pxsCertNo;
        /**
         * When the key is missing from the data, this also reads as 0, not as an unset marker.
         */
        private int sex;
        private String techMonth;
        private String telephone;

        public String getAreaIDName() {
            return areaIDName;
        }

        public String getAreaIDProvinceName() {
            return areaIDProvinceName;
        }

        public String getBankAccHolder() {
            return bankAccHolder;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBirthdayStr() {
            return birthdayStr;
        }

        public String getCityName() {
            return cityName;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getIsSYBTeacher() {
            return isSYBTeacher;
        }

        public String getJsCertNo() {
            return jsCertNo;
        }

        public String getJwTeacherID() {
            return jwTeacherID;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getName() {
            return name;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPxsCertNo() {
            return pxsCertNo;
        }

        public int getSex() {
            return sex;
        }

        public String getTechMonth() {
            return techMonth;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
