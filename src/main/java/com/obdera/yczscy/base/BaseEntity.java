/*
 * Base class shared by the response beans; its two fields have getters but no setters, so code
 * here only reads them.
 */
package com.obdera.yczscy.base;

import java.io.Serializable;

/**
 * The envelope of every server answer: resultCode 1 is success, otherwise resultMsg says why.
 */
public class BaseEntity implements Serializable {
    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
