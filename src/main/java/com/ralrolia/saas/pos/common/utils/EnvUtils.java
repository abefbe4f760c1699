/*
 * Reports production only when a Spring context exists and its environment equals PROD. A missing
 * context counts as not production.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;

import zbrd.env.EnvEnum;

/**
 * 环境工具类
 */
public class EnvUtils {

    public static boolean isProd() {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        if (context == null) {
            return false;
        }
        return EnvEnum.PROD.equals(context.getEnv());
    }

}
