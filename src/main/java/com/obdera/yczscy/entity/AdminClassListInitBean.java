/*
 * Carries two lists, classes by ID and code and areas with ID, parent ID, type and name. Both
 * element types are inner classes, so each element references an enclosing bean.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AdminClassListInitBean extends BaseEntity implements Serializable {

    public List<ClassBean> resultclassInfoList;

    public List<AreaBean> resultareaList;

    public class ClassBean implements Serializable {
        public String classID;
        public String classCode;
    }

    public class AreaBean implements Serializable {
        public String areaID;

        public String areaParentID;

        public int areaType;

        public String areaName;
    }
}
