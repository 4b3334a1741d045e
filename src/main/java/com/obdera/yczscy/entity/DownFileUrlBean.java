/*
 * Holds a single download URL string, reached only through its getter and setter, alongside
 * whatever BaseEntity carries.
 */
package com.obdera.yczscy.entity;

import com.obdera.yczscy.base.BaseEntity;

public class DownFileUrlBean extends BaseEntity {

    private String downfileUrl;

    public String getDownfileUrl() {
        return downfileUrl;
    }

    public void setDownfileUrl(String downfileUrl) {
        this.downfileUrl = downfileUrl;
    }
}
