/*
 * Wraps callback work in a transaction. It checks the thread's context, borrows and binds the
 * write connection, turns autocommit off, begins, runs the callback, and commits or rolls back. It
 * then restores autocommit and the previous context, and releases the connection.
 */
package com.ralrolia.saas.sqlite.database.template;

import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionTemplate;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a callback as one transaction on the pool's write connection. The connection is bound to
 * the thread's SqLiteContext with the transaction flag set, so every DAO call made inside the
 * callback uses it and leaves it bound. A call made while a transaction is already running joins
 * it; the outer call commits or rolls back.
 */
public class SqLiteTransactionTemplate implements TransactionTemplate {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    private SqLiteConnPool sqLiteConnPool;

    public SqLiteConnPool getSqLiteConnPool() {
        return sqLiteConnPool;
    }

    public void setSqLiteConnPool(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }

    /**
     * The write lock is held from start to end, so no other write on this pool interleaves.
     * SneakyThrows lets the callback's errors, checked ones included, reach the caller unwrapped.
     */
    @Override
    @SneakyThrows
    public <T> T execute(TransactionExecuteCallback<T> executeCallback) {
        // Read before anything is bound, so the finally block can restore exactly what was there
        // before.
        SqLiteContext outerContext = SqLiteProcessContext.getSqLiteContext();
        if (outerContext != null && outerContext.isTransaction()) {
            // A joined call has no commit, rollback or release of its own. An exception thrown
            // here reaches the outer execute, which rolls back the whole transaction.
            return executeCallback.doAction();
        }

        // Taken before the try, so if obtaining the connection throws, nothing has been bound and
        // the finally block, which releases it, does not run.
        AbstractSqliteConnection conn = sqLiteConnPool.getWriteConnPub();
        SqLiteContext context = new SqLiteContext();
        context.setConnection(conn);
        context.setTransaction(true);
        // Bound before setAutoCommit and begin, so the finally block always has a context to undo,
        // even when those calls fail.
        SqLiteProcessContext.setSqLiteContext(context);
        try {
            conn.setAutoCommit(false);
            conn.beginTransaction();
            T result = executeCallback.doAction();
            conn.commit();
            return result;
        } catch (Throwable t) {
            try {
                conn.rollback();
            } catch (Throwable rollbackError) {
                // A rollback failure is only logged, so the original error still propagates.
                LoggerAsynUtil.error(rollbackError, LOGGER, "err when transaction rollback");
            }
            // Rethrows the original Throwable, Errors included, after the rollback attempt.
            throw t;
        } finally {
            try {
                // Restored before the connection is released, so the next user of the write
                // connection finds autocommit on.
                conn.setAutoCommit(true);
            } catch (Throwable e) {
                LoggerAsynUtil.error(e, LOGGER, "err when restore auto commit");
            }
            // An outer context without a transaction is put back, so a caller that had bound its
            // own connection keeps it after the transaction ends.
            if (outerContext != null) {
                SqLiteProcessContext.setSqLiteContext(outerContext);
            } else {
                SqLiteProcessContext.clearSqLiteContext();
            }
            // Released last, once this thread's context no longer refers to the connection.
            sqLiteConnPool.releaseWriteConnPub();
        }
    }
}
