/*
 * A sqlite-jdbc connection that remembers the directory and file name of its database and hands
 * out every prepared statement as a dynamic proxy: a SqlitePreparedStatement wrapped by a
 * SqlitePreparedStatementProxy handler given those two names.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import com.ralrolia.saas.pos.component.ds.FetchPreparedStatement;

import java.io.File;
import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import org.sqlite.jdbc4.JDBC4Connection;

public class SqliteConnection extends JDBC4Connection{

    private final String dbName;
    private final String dbPath;

    public SqliteConnection(String url, String fileName, Properties prop) throws SQLException {
        super(url, fileName, prop);
        // Splits at the last separator, so "/data/pos.db" gives dbPath "/data" and dbName
        // "pos.db". A fileName without a separator gives an empty dbPath.
        int index = fileName.lastIndexOf(File.separator);
        dbName = fileName.substring(index + 1);
        dbPath = index < 0 ? "" : fileName.substring(0, index);
    }

    /**
     * checkOpen and checkCursor keep the inherited checks for a closed connection and unsupported
     * cursor settings. The proxy implements only PreparedStatement, so callers cannot cast the
     * result back to SqlitePreparedStatement.
     */
    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        checkOpen();
        checkCursor(resultSetType, resultSetConcurrency, resultSetHoldability);
        FetchPreparedStatement preparedStatement = new SqlitePreparedStatement(this, sql);
        AbstractSqlitePreparedStatementProxy proxy = new SqlitePreparedStatementProxy(dbPath,dbName, preparedStatement);
        return (PreparedStatement) Proxy.newProxyInstance(
            PreparedStatement.class.getClassLoader(), new Class[]{PreparedStatement.class}, proxy);
    }
}
