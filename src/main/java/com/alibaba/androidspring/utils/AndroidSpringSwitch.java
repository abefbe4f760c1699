/*
 * Holds a mutable global flag that Log.logRuntime reads on each call.
 */
package com.alibaba.androidspring.utils;

public class AndroidSpringSwitch {
    // 是否打印运行时数据，默认打开。
    public static boolean PRINT_RUNTIME_DATA = true;
}
