/*
 * isNotNull is an alias for the inherited notNull, failing with the given message when the object
 * is null.
 */
package com.ralrolia.saas.pos.common.util;

import cn.hutool.core.lang.Assert;

/**
 * 断言工具，沿用 hutool 的 Assert（不满足时抛出 IllegalArgumentException）
 */
public class AssertUtil extends Assert {

    public static void isNotNull(Object object, String message) {
        notNull(object, message);
    }
}
