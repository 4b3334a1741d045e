/*
 * Response bean with one company info object and a list of sections. Every section value, IDs and
 * control type included, is a plain String read through a getter, with no setters.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * The sections of a business plan with the teacher's remarks (op=notationInit).
 */
public class BusPlanPostilBean extends BaseEntity {
    private CoInfoBean coInfo;
    private List<ListBean> list;

    public CoInfoBean getCoInfo() {
        return coInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Carries only the company's areaID.
     */
    public static class CoInfoBean {
        private String areaID;

        public String getAreaID() {
            return areaID;
        }
    }

    public static class ListBean {
        private String bsId;
        private String coId;
        private String columnName;
        private String controlType;
        /**
         * Stays null unless filled, so a section without remarks may return null here.
         */
        private String notation;
        private String type;

        public String getBsId() {
            return bsId;
        }

        public String getCoId() {
            return coId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getControlType() {
            return controlType;
        }

        public String getNotation() {
            return notation;
        }

        public String getType() {
            return type;
        }
    }
}
