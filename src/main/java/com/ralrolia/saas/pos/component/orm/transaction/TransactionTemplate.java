/*
 * Runs a callback inside a JDBC transaction bound to the current thread's context. If a context
 * already holds the same data source, execute joins it and leaves commit and rollback to whoever
 * opened it. Otherwise it opens a new write context with its own connection, turns off
 * auto-commit, commits on success and rolls back on any throwable. It then restores the previous
 * context and closes the connection.
 */
package com.ralrolia.saas.pos.component.orm.transaction;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.orm.context.Context;
import com.ralrolia.saas.pos.component.orm.context.ThreadContextHolder;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description 对事务支持的一个模板
 */
public class TransactionTemplate {

    private final static Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    private final DataSource dataSource;

    public TransactionTemplate(DataSource dataSource){
        this.dataSource = dataSource;
    }

    @SneakyThrows
    public <T> T execute(TransactionCallback callback){
        {
            Context context = null;
            Context outer = null;
            // True only when this call created the context; it gates commit, rollback and cleanup
            // so a nested call on the same data source never ends the outer transaction.
            boolean needEd = false;
            try {
                context = ThreadContextHolder.get();
                outer = context;
                // A context for another data source is replaced, not joined: an outer call on
                // source A then an inner call on B gives B its own connection and commit, and A's
                // context is restored afterwards.
                if (ObjectUtil.isNull(context)
                        || ObjectUtil.notEqual(context.getDataSource(), dataSource)) {
                    context = genTransactionContext();
                    ThreadContextHolder.set(context);
                    needEd = true;
                }
                if (!needEd) {
                    //如果不需要自己开启事务的话,直接调用业务方法.
                    return callback.doAction();
                }
                //自行开启事务
                {
                    Connection connection = context.getConnection();
                    //自动提交设置为false
                    connection.setAutoCommit(false);
                }
                T t = callback.doAction();
                context.getConnection().commit();

                return t;
            } catch (Throwable t) {
                //自行开启的事务出错时回滚
                if (needEd) {
                    try {
                        context.getConnection().rollback();
                    } catch (Throwable rollbackError) {
                        LoggerAsynUtil.error(rollbackError, LOGGER, "err when transaction rollback");
                    }
                }
                // Rethrown unchanged after rollback; @SneakyThrows lets a checked throwable pass
                // without a throws clause.
                throw t;
            } finally {
                //自行开启的事务要做关闭处理
                if (needEd) {
                    // Cleared first, or the outer context put back, so later calls on this thread
                    // start their own transaction or join the outer one.
                    if (ObjectUtil.isNull(outer)) {
                        ThreadContextHolder.clear();
                    } else {
                        ThreadContextHolder.set(outer);
                    }
                    // Auto-commit is switched back on before close, so the connection is not
                    // handed back still in transactional mode.
                    Connection connection = context.getConnection();
                    connection.setAutoCommit(true);
                    if (!connection.isClosed()) {
                        //返回连接到连接池中
                        context.getConnection().close();
                    }
                }
            }
        }

    }

    private Context genTransactionContext() throws SQLException {
        Context newContext = new Context();
        newContext.setWrite(true);
        newContext.setDataSource(dataSource);
        // Takes a fresh connection from the data source; execute owns it and closes it in its
        // finally block.
        newContext.setConnection(dataSource.getConnection());
        return newContext;
    }

}
