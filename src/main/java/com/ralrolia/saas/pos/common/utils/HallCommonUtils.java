/*
 * Joins a class name and method name with '#'. For example, "OrderService" and "create" give
 * "OrderService#create", and a null part becomes "null".
 */
package com.ralrolia.saas.pos.common.utils;

/**
 * 公共工具类
 */
public class HallCommonUtils {

    /**
     * 获取分割后的完整Class路径名称
     */
    public static String getFullClassPathName(String className, String methodName) {
        return className + "#" + methodName;
    }

}
