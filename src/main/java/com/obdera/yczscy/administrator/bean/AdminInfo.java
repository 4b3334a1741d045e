/*
 * Holds an administrator's area name and code, user name, and enabled and visible flags, read and
 * written through plain getters and setters with no checks.
 */
package com.obdera.yczscy.administrator.bean;

public class AdminInfo {
	private boolean enabled;
	private boolean visible;
	/**
	 * Both area fields are public as well as having accessors, so a direct write and a setter
	 * write change the same value.
	 */
	public String areaName;
	public String areaCode;
	private String userName;
	
	public String getAreaName() {
		return areaName;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setPosition(int position) {
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	public void showMessage(String string) {
	}
}
