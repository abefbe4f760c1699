/*
 * Sorts SQL text into QUERY or UPDATE by its leading keyword; the statement proxy uses the result
 * to tag the SQL it prints.
 */
package com.ralrolia.saas.sqlite.base.enums;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum SqlExecTypeEnum {
    /**
     * 类型
     */
    QUERY("QUERY", "查询类SQL"),
    UPDATE("UPDATE", "更新类SQL"),
    ;

    private final String code;

    private final String desc;

    SqlExecTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public boolean isUpdateSql() {
        return this.equals(UPDATE);
    }

    /**
     * Statements that begin with one of these prefixes are classified as QUERY.
     */
    private static final List<String> UPDATE_SQL_PREFIX = ListUtil.of("pragma", "select");

    private static final Set<String> UPDATE_SQL_PREFIX_SET;

    static {
        // Only the all-lowercase and all-uppercase forms are stored, so "SELECT" and "select"
        // match but "Select" does not.
        UPDATE_SQL_PREFIX_SET = new HashSet<>(UPDATE_SQL_PREFIX.size() * 2);
        for (String updateSqlPrefix : UPDATE_SQL_PREFIX) {
            UPDATE_SQL_PREFIX_SET.add(updateSqlPrefix.toLowerCase());
            UPDATE_SQL_PREFIX_SET.add(updateSqlPrefix.toUpperCase());
        }
    }

    public static SqlExecTypeEnum getBySql(Object sqlVal) {
        if (ObjectUtil.isNull(sqlVal)) {
            return UPDATE;
        }

        final String sql = sqlVal.toString().trim();

        for (String updateSqlPrefix : UPDATE_SQL_PREFIX_SET) {
            if (sql.startsWith(updateSqlPrefix)) {
                return QUERY;
            }
        }

        return UPDATE;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
