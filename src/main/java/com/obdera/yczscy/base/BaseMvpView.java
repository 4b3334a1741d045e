/*
 * Screen contract for a loading indicator and request errors; BaseActivity already has matching
 * showLoding and hideLoding.
 */
package com.obdera.yczscy.base;

public interface BaseMvpView {

    /**
     * 在这个方法要执行的逻辑是
     * <p>
     * 显示加载动画
     * <p>
     */
    void showLoding(String message);

    /**
     * 在这个方法要执行的逻辑是
     * <p>
     * 隐藏加载动画
     * <p>
     */
    void hideLoding();

    /**
     * 在这个方法要执行的逻辑是
     * <p>
     * 请求数据出现异常
     * <p>
     *
     * @param result
     */
    void showErr(String result);
}
