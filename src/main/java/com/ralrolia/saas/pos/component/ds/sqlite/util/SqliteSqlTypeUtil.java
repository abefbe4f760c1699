package com.ralrolia.saas.pos.component.ds.sqlite.util;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.regex.Pattern;

public final class SqliteSqlTypeUtil {

    private static final Pattern SELECT_PATTERN = Pattern.compile("(?m)(?s)\\s*(SELECT|PRAGMA|EXPLAIN QUERY PLAN).*");

    /**
     * 是否为查询的sql
     */
    public static boolean isSelectSql(Object sqlVal) {
        // A null statement counts as a query, so isUpdateSql(null) returns false.
        if (ObjectUtil.isNull(sqlVal)) {
            return true;
        }

        // Upper-casing lets lower-case keywords match. A statement that starts with WITH or a
        // comment counts as an update.
        String sql = sqlVal.toString().trim().toUpperCase();
        return SELECT_PATTERN.matcher(sql).matches();
    }

    /**
     * 是否为修改的sql
     */
    public static boolean isUpdateSql(Object sqlVal) {
        return !isSelectSql(sqlVal);
    }
}
