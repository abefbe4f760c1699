// Stand-in for the Alibaba security library's default SQL filter, which is not served: it removes
// the literal values (quoted strings and numbers) from a SQL text, so no data from them reaches a log.
package com.alibaba.security.sql;

import java.util.regex.Pattern;

public class SqlFilterImpl implements SqlFilter {

    private static final Pattern QUOTED = Pattern.compile("'(?:[^']|'')*'|\"(?:[^\"]|\"\")*\"");

    private static final Pattern NUMBER = Pattern.compile("(?<![\\w.])-?\\d+(?:\\.\\d+)?(?![\\w.])");

    @Override
    public String trimSql(String sql) {
        if (sql == null) {
            return null;
        }
        String trimmed = QUOTED.matcher(sql).replaceAll("?");
        return NUMBER.matcher(trimmed).replaceAll("?");
    }
}
