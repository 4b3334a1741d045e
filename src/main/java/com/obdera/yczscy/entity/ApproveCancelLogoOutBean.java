package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

// 学员信息 - 申请注销审批 - 列表
public class ApproveCancelLogoOutBean extends BaseEntity {
}
