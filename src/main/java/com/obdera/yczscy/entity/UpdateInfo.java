/*
 * Holds update information as strings: a version name and code, info and message text, a
 * force-update flag, a code and a download path. It also defines the two string values for the
 * flag.
 */
package com.obdera.yczscy.entity;

public class UpdateInfo {

    private String verName;
    /**
     * Defaults to "0", so getVerCode returns "0" rather than null when no version code was set.
     */
    private String vercode = "0";
    private String info;
    private String msg;
    private String forceupdate;
    private String code;
    private String downloadpath;

    /**
     * These are String constants, so a check against forceupdate needs equals; null or any other
     * text matches neither.
     */
    public static final String UNFORCE_UPDATE = "0";
    public static final String FORCE_UPDATE = "1";

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public String getVerCode() {
        return vercode;
    }

    public void setVerCode(String vercode) {
        this.vercode = vercode;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDownloadpath() {
        return downloadpath;
    }

    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }
}
