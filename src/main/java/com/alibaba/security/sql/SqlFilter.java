/*
 * Declares one operation that takes SQL text and returns a string.
 */
package com.alibaba.security.sql;

public interface SqlFilter {

    /**
     * 去除SQL中的敏感信息。
     */
    public String trimSql(String sql);
}
