package com.obdera.cdelbaselib.base;

import android.app.Application;
import android.content.Context;

import app.baselib.core.ColorRes;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.g_2;
import com.scwang.smartrefresh.layout.c.j;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BaseApplication extends Application {
    //设置全局的Header构建器
    static {
        // Set in a static block so both creators are in place once this class loads, before any
        // SmartRefreshLayout is built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b_2() {
            @Override
            public g_2 a
                    (Context context, j layout) {

                // Runs inside the creator, so it repeats for each layout given this header.
                layout.a(ColorRes.colorPrimary, android.R.color.black);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.c.a_2() {
            @Override
            public f_2 a(Context context, j layout) {
                return new ClassicsFooter(context).a(20);
            }

        });
    }
}
