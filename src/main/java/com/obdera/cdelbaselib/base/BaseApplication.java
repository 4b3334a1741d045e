/*
 * Installs app-wide default factories for SmartRefreshLayout in a static initializer, which runs
 * once when this class is initialized. A refresh layout that needs a header gets a ClassicsHeader,
 * and the header factory also sets the layout's primary colors. A layout that needs a footer gets
 * a ClassicsFooter with its drawable size set to 20.
 */
package com.obdera.cdelbaselib.base;

import android.app.Application;
import android.content.Context;

import com.obdera.cdelbaselib.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class BaseApplication extends Application {
    //设置全局的Header构建器
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader
                    (Context context, RefreshLayout layout) {

                // Runs on each header creation, so the colors are reapplied to every layout that
                // receives a default header.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.black);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // setDrawableSize returns the footer itself, which lets the call chain return it
                // directly.
                return new ClassicsFooter(context).setDrawableSize(20);
            }

        });
    }
}
