/*
 * Exposes rule-related constants and static method signatures for code built against
 * EagleEyeInterceptor, but the constructor and every method throw a RuntimeException on entry
 * instead of computing anything. The message names the class loader that loaded this class and
 * says another container should load it, so a failing call shows which loader picked up this copy.
 * Only the string constants remain usable.
 */
package com.alibaba.apm.scenario.utils;

import com.alibaba.apm.scenario.rule.EagleEyeInterceptor;

import java.util.Map;

/**
 * 占位类，实际实现须由 Pandora 容器加载，直接使用时一律抛出异常
 */
public class RuleUtils {

    /**
     * As literal-initialized static finals these are compile-time constants that get copied into
     * calling classes, so changing one needs the callers recompiled.
     */
    public static final String EMPTY_STRING               = "";
    public static final String INVALID_STRING             = "INVALID";
    
    public static final String EMPTY_ACTION               = "{}";

    /**
     * Paired names that differ only by the -EXCEPTION suffix.
     */
    public static final String EMPTY_AFTER_NAME           = "EMPTY-AFTER";
    public static final String EMPTY_AFTER_EXCEPTION_NAME = "EMPTY-AFTER-EXCEPTION";

    /**
     * Throws instead of building an object, so no instance of this class can exist.
     */
    public RuleUtils() {
        // The loader's toString goes into the message; a null loader, as for the bootstrap loader,
        // appends the text null.
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.utils.RuleUtils was loaded by ")
                .append(RuleUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Like every method below, throws before reading its argument, so null, empty or valid input
     * all end the same way and no String is ever returned.
     */
    public static String getSnFromHasSnCondition(String hasSnCondition) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.utils.RuleUtils was loaded by ")
                .append(RuleUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public static String getParamName(String param) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.utils.RuleUtils was loaded by ")
                .append(RuleUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The interceptor and map are never read or changed, because the body throws at once.
     */
    public static String param2String(EagleEyeInterceptor ruleInvoker, String param, Map<String, Object> snInfoMap) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.utils.RuleUtils was loaded by ")
                .append(RuleUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public static int[] findIndexOfEncompassment(String expression, char startSurdCode, char endSurdCode,
            char exclusiveCodeIngorePatten) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.utils.RuleUtils was loaded by ")
                .append(RuleUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public static String parseConditionsToJavaCode(EagleEyeInterceptor ruleInvoker, String conditions,
            Map<String, Object> snInfoMap) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.utils.RuleUtils was loaded by ")
                .append(RuleUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public static String parseActionToJavaCode(EagleEyeInterceptor ruleInvoker, String action,
            Map<String, Object> snInfoMap) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.utils.RuleUtils was loaded by ")
                .append(RuleUtils.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
