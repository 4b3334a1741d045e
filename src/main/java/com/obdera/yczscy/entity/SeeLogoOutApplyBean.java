/*
 * Holds two text values for one record, a name and a reason, each read and written only through
 * its getter and setter.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

// 学员信息 - 申请注销审批 - 详情
public class SeeLogoOutApplyBean extends BaseEntity {

    private String coName;
    private String writeOffReason;

    public String getCoName() {
        return coName;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }

    public String getWriteOffReason() {
        return writeOffReason;
    }

    public void setWriteOffReason(String writeOffReason) {
        this.writeOffReason = writeOffReason;
    }
}
