/*
 * Adapts the java.sql.Connection stored in AbstractSqliteConnection to the transaction calls,
 * casting the stored object on each call. beginTransaction does nothing, so a transaction is
 * formed by setAutoCommit(false) followed by commit or rollback on the underlying connection.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;

import java.sql.SQLException;

public class KposSqliteConnection<C> extends AbstractSqliteConnection {

    @Override
    public void setAutoCommit(boolean autoCommit) throws SQLException {
        java.sql.Connection connection = (java.sql.Connection) super.getConn();
        connection.setAutoCommit(autoCommit);
    }

    @Override
    public void beginTransaction() {
        // jdbc未看到特殊启动语句
    }

    @Override
    public void commit() throws SQLException {
        java.sql.Connection connection = (java.sql.Connection) super.getConn();
        connection.commit();
    }

    @Override
    public void rollback() throws SQLException {
        java.sql.Connection connection = (java.sql.Connection) super.getConn();
        connection.rollback();
    }
}
