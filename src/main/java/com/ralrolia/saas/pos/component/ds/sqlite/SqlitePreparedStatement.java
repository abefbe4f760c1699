/*
 * Extends the sqlite-jdbc prepared statement to expose its SQL text and its queued batch
 * parameters, regrouped into one array per row.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.ds.FetchPreparedStatement;

import java.sql.SQLException;
import java.util.List;

import org.sqlite.SQLiteConnection;
import org.sqlite.jdbc4.JDBC4PreparedStatement;

public class SqlitePreparedStatement extends JDBC4PreparedStatement implements FetchPreparedStatement{

    public SqlitePreparedStatement(SQLiteConnection conn, String sql) throws SQLException {
        super(conn, sql);
    }

    @Override
    public String getSql() {
        return sql;
    }

    /**
     * The inherited batch array holds all queued parameters flat; this cuts it into rows of
     * paramCount values and stops after batchQueryCount rows. With paramCount 2 and batch a, b, c,
     * d, e it returns [a, b] and [c, d], and the incomplete trailing e is dropped. A null or empty
     * batch gives an empty list.
     */
    @Override
    public List<Object[]> getBatch() {
        if (ObjectUtil.isNull(batch) || batch.length <= 0)
            return ListUtil.empty();
        int pos = 0;
        Object[] params = new Object[paramCount];
        List<Object[]> result = ListUtil.list(true);
        for (Object o : batch) {
            if (result.size() == batchQueryCount) {
                break;
            }
            params[pos++] = o;
            /*
             * If batch array given is not an exact multiple of paramCount we had
             * better not execute its last elements!
             */
            if (pos == paramCount) {
                pos = 0;
                result.add(params);
                params = new Object[paramCount];
            }
        }
        return result;
    }
}
