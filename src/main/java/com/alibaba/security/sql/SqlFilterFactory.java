/*
 * Lazily creates one shared SqlFilterImpl on the first getDefault call, with a second null check
 * under the class lock, and later calls return that same stored instance.
 */
package com.alibaba.security.sql;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * Sql filter 工厂
 */
public final class SqlFilterFactory {

    private SqlFilterFactory() {}

    private static SqlFilter DEFAULT_FILTER;

    public static SqlFilter getDefault() {
        if (ObjectUtil.isNull(DEFAULT_FILTER)) {
            synchronized (SqlFilterFactory.class) {
                if (ObjectUtil.isNull(DEFAULT_FILTER)) {
                    DEFAULT_FILTER = new SqlFilterImpl();
                }
            }
        }
        return DEFAULT_FILTER;
    }
}
