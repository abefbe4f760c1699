/*
 * Wraps an underlying connection that is set after construction and read through getConn; it stays
 * null until setConn is called. Subclasses map autocommit, begin, commit and rollback onto it.
 * SqLiteTransactionTemplate calls them in that order.
 */
package com.ralrolia.saas.sqlite.base;

import java.sql.SQLException;

/**
 * One open database connection of type C, with the transaction calls a subclass maps onto it.
 */
public abstract class AbstractSqliteConnection<C extends AutoCloseable> {

    private C conn;

    public C getConn() {
        return conn;
    }

    public void setConn(C conn) {
        this.conn = conn;
    }

    public abstract void setAutoCommit(boolean autoCommit) throws SQLException;

    public abstract void beginTransaction() throws SQLException;

    public abstract void commit() throws SQLException;

    public abstract void rollback() throws SQLException;
}
