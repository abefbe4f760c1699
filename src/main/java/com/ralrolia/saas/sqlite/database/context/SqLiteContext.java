/*
 * Per-thread state for database work: the connection in use and whether it belongs to an open
 * transaction. SqLiteTransactionTemplate creates one with the flag set, and later calls on the
 * thread check the flag to join instead of starting their own.
 */
package com.ralrolia.saas.sqlite.database.context;

import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;

/**
 * The connection bound to the current thread's DAO work, and whether a transaction holds it.
 */
public class SqLiteContext {

    private AbstractSqliteConnection connection;

    private boolean transaction;

    public AbstractSqliteConnection getConnection() {
        return connection;
    }

    public void setConnection(AbstractSqliteConnection connection) {
        this.connection = connection;
    }

    public boolean isTransaction() {
        return transaction;
    }

    public void setTransaction(boolean transaction) {
        this.transaction = transaction;
    }
}
