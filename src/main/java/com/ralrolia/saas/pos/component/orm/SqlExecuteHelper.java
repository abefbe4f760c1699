/*
 * Runs SQL against a DataSource over a connection kept in a per-thread context. Each public method
 * calls genContext, which reuses the ThreadContextHolder context when it is bound to the same
 * DataSource, and otherwise opens a connection and marks the call as its owner. The SQL goes to
 * StatementTemplate inside a SqlAndParam, and release closes and clears the context only for the
 * owner. Calls taking 500 ms or more are logged as slow, together with the connection-acquisition
 * time.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.orm.context.Context;
import com.ralrolia.saas.pos.component.orm.context.ThreadContextHolder;

import java.sql.Connection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlExecuteHelper {

    /**
     * Looked up by the name DB_LOGGER rather than by class; StatementTemplate uses the same name,
     * so slow-call warnings and SQL errors share one logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    private static final long SLOW_DAO_MS = TimeUnit.MILLISECONDS.toMillis(500L);

    /**
     * 慢DAO判定
     */
    public static boolean isSlowDao(long rt) {
        return rt >= SLOW_DAO_MS;
    }

    public static Integer executeSql(DataSource dataSource, String sql) {
        // The cast to Object[] selects the array overload; a bare null would match both it and the
        // List overload and not compile.
        return executeSql(dataSource, sql, (Object[]) null);
    }

    public static Integer executeSql(DataSource dataSource, String sql, Object[] args) {
        // Null or zero-length args leave an empty batch list, which the update path runs once with
        // nothing bound; args of {7, "x"} become a list holding that one array.
        List<Object[]> batches = ListUtil.empty();
        if (ObjectUtil.isNotNull(args) && args.length > 0) {
            batches = ListUtil.list(true);
            batches.add(args);
        }
        return executeSql(dataSource, sql, batches);
    }

    public static Integer executeSql(DataSource dataSource, String sql, List<Object[]> batches) {
        GenContextRet ret = genContext(dataSource, false);
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        sqlAndParam.setValues(batches);
        long start = System.nanoTime();
        try {
            return StatementTemplate.execute(ThreadContextHolder.get().getConnection(), sqlAndParam);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Release runs before the timing, so rt includes closing an owned connection; a
            // connection opened by an outer caller stays open.
            release(ret.owned);
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            if (isSlowDao(rt)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql, rt, ret.connRt);
            }
        }
    }

    /**
     * Runs the SQL with no bound parameters and returns the first row mapped to clazz, or null
     * when the result is empty.
     */
    public static <T> T query(DataSource dataSource, String sql, Class<?> clazz) {
        GenContextRet ret = genContext(dataSource, false);
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        sqlAndParam.setReturnClass(clazz);
        long start = System.nanoTime();
        try {
            return StatementTemplate.executeQuery(ThreadContextHolder.get().getConnection(), sqlAndParam);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            release(ret.owned);
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            if (isSlowDao(rt)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql, rt, ret.connRt);
            }
        }
    }

    public static <T> List<T> executeQuerySql(DataSource dataSource, String sql, Class<?> clazz) {
        GenContextRet ret = genContext(dataSource, false);
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        sqlAndParam.setReturnClass(clazz);
        long start = System.nanoTime();
        try {
            return StatementTemplate.executeBatchQuery(ThreadContextHolder.get().getConnection(), sqlAndParam);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            release(ret.owned);
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            if (isSlowDao(rt)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql, rt, ret.connRt);
            }
        }
    }

    protected static void release(boolean owned) {
        if (owned) {
            // The connection is fetched before clear because clear drops the context that holds
            // it; close errors are swallowed so they cannot replace an error from the statement.
            Connection connection = ThreadContextHolder.get().getConnection();
            ThreadContextHolder.clear();
            try {
                connection.close();
            } catch (Throwable e) {
                // 关闭异常忽略
            }
        }
    }

    /**
     * 生成连接上下文
     *
     * @param writeOpt 是否写操作 true-写操作 false-读操作
     * @return 获取连接耗时，以及连接是否由本次调用创建并负责释放
     */
    @SneakyThrows
    protected static GenContextRet genContext(DataSource dataSource, boolean writeOpt) {
        boolean owned = false;
        long getConnRt = 0;
        // A context is reused only when it exists and is bound to the same DataSource; a context
        // for another DataSource is replaced here and, after release, cleared rather than
        // restored.
        Context context = ThreadContextHolder.get();
        if (ObjectUtil.isNull(context) || ObjectUtil.notEqual(context.getDataSource(), dataSource)) {
            context = new Context();
            context.setWrite(writeOpt);
            context.setDataSource(dataSource);
            long start = System.nanoTime();
            // If getConnection throws, @SneakyThrows rethrows the checked exception undeclared,
            // and nothing has been bound to the thread yet.
            Connection connection = dataSource.getConnection();
            getConnRt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            context.setConnection(connection);
            ThreadContextHolder.set(context);
            owned = true;
        }
        // For a reused context the result keeps connRt at 0 and owned false, so the caller leaves
        // the connection open.
        GenContextRet ret = new GenContextRet();
        ret.connRt = getConnRt;
        ret.owned = owned;
        return ret;
    }

    public static class GenContextRet {
        private Long connRt = 0L;
        private boolean owned = false;

        public Long getConnRt() {
            return connRt;
        }

        public boolean isOwned() {
            return owned;
        }

        public void setConnRt(Long connRt) {
            this.connRt = connRt;
        }

        public void setOwned(boolean owned) {
            this.owned = owned;
        }
    }

}
