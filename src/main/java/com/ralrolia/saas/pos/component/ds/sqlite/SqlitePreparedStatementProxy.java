/*
 * Statement proxy handler for SQLite that reaches the native database object through the
 * statement's connection.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import com.ralrolia.saas.pos.component.ds.FetchPreparedStatement;

import java.sql.SQLException;

public class SqlitePreparedStatementProxy extends AbstractSqlitePreparedStatementProxy {

    public SqlitePreparedStatementProxy(String dbPath, String dbName, FetchPreparedStatement preparedStatement) {
        super(dbPath, dbName, preparedStatement);
    }

    /**
     * The cast relies on the statement having come from a SqliteConnection, whose prepareStatement
     * builds these proxies.
     */
    @Override
    protected Object getDb() throws SQLException {
        SqliteConnection connection = (SqliteConnection) this.preparedStatement.getConnection();
        return connection.getDatabase();
    }
}
