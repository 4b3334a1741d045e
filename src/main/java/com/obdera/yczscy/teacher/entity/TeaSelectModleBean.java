/*
 * Serializable holder of a paper id, paper name and selection flag, all public strings initialised
 * by the constructor.
 */
package com.obdera.yczscy.teacher.entity;

import java.io.Serializable;

public class TeaSelectModleBean implements Serializable {

    public String paperID;

    public String paperName;

    public String isSelect;

    public TeaSelectModleBean(String paperID, String paperName, String isSelect) {
        this.paperID = paperID;
        this.paperName = paperName;
        this.isSelect = isSelect;
    }
}
