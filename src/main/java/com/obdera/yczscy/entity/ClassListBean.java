/*
 * Holds the class rows from one response, each pairing a code with an ID, both strings; there are
 * no setters, so the values are only those parsed in.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.util.List;

/**
 * A teacher's classes (op=init through initCoBusiplanView); the same JSON as ClassListInitBean.
 */
public class ClassListBean extends BaseEntity {
    /**
     * Null when absent; returned as is, not copied.
     */
    private List<FlatmanageclassListBean> flatmanageclassList;

    public List<FlatmanageclassListBean> getFlatmanageclassList() {
        return flatmanageclassList;
    }

    public static class FlatmanageclassListBean {
        private String classCode;
        private String classID;

        public String getClassCode() {
            return classCode;
        }

        public String getClassID() {
            return classID;
        }
    }
}
