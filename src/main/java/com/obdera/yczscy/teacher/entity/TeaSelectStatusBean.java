/*
 * Serializable holder of a status id, status name and selection flag, all public strings
 * initialised by the constructor.
 */
package com.obdera.yczscy.teacher.entity;

import java.io.Serializable;

public class TeaSelectStatusBean implements Serializable {

    public String statusID;

    public String statusName;

    public String isSelect;

    public TeaSelectStatusBean(String statusID, String statusName, String isSelect) {
        this.statusID = statusID;
        this.statusName = statusName;
        this.isSelect = isSelect;
    }
}
