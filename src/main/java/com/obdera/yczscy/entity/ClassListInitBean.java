/*
 * Holds one list of class entries, each with an ID, a code and an isSelect value kept as text
 * rather than a boolean.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ClassListInitBean extends BaseEntity implements Serializable {

    public List<ClassBean> flatmanageclassList;

    public class ClassBean implements Serializable {
        public String classID;
        public String classCode;
        public String isSelect;
    }
}
