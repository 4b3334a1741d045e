/*
 * Holds a list of area records: ID, parent ID, type, name, an index flag that stays false unless
 * set, and a first-word string.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 地理属性
 */
public class AreaListBean extends BaseEntity {
    public List<AreaBean> result;

    public class AreaBean implements Serializable {
        public String areaID;

        public String areaParentID;

        public int areaType;

        public String areaName;

        public boolean isIndex;

        public String firstWord;
    }
}
