/*
 * Runs one-off SQL against a SqLiteConnPool, wrapping each call in acquire, execute and release.
 * Each call creates a new SqLiteContext, registers it in SqLiteProcessContext, and puts a write or
 * read connection from the pool into it. It then hands the SQL to the shared KposSqliteExecute,
 * which takes its connection from that context. In finally, the matching connection is released,
 * the context is cleared, and the elapsed time is logged when it counts as slow.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.sunfire.MonitorLimitUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SQLiteExecuteHelper {

    /**
     * A single executor is shared by all calls and created reflectively at class load. If creation
     * fails, the RuntimeException makes class initialization fail with
     * ExceptionInInitializerError.
     */
    static AbstractSqliteExecute abstractSqliteExecute;
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    static {
        try {
            Class clazz = Class.forName("com.ralrolia.saas.sqlite.database.KposSqliteExecute");
            abstractSqliteExecute = (AbstractSqliteExecute) clazz.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取连接，执行sql，释放连接
     *
     * @param sqLiteConnPool 连接池
     * @param sql            sql
     */
    public static boolean executeSql(SqLiteConnPool sqLiteConnPool, String sql) {
        return executeSql(sqLiteConnPool, sql, null);
    }

    /**
     * 通过占位符执行sql，防止注入攻击
     *
     * @param sqLiteConnPool 连接池
     * @param sql            sql，入参位置在?地方占位
     * @param args           入参对象，需与占位符一一对应
     */
    @SneakyThrows
    public static boolean executeSql(SqLiteConnPool sqLiteConnPool, String sql, String[] args) {
        // @SneakyThrows lets checked exceptions from execution pass through undeclared. The method
        // returns true whenever nothing is thrown, and the update count is discarded.
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        sqlAndParam.setValues(args);
        // getConnRt stays 0 if acquiring the connection throws, so the slow log then shows
        // connRt=0.
        long getConnRt = 0L;
        // start is taken before acquisition, so rt covers both waiting for the connection and
        // running the SQL. For example, 3 ms to get the connection and 40 ms to execute logs
        // rt=43, connRt=3.
        long start = System.nanoTime();
        try {
            getConnRt = getConn(sqLiteConnPool);
            abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "executeSql error");
            throw e;
        } finally {
            // Release and context clearing run even when acquisition or execution failed.
            releaseConn(sqLiteConnPool);
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            if (MonitorLimitUtil.isSlowDao(rt)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql, rt, getConnRt);
            }
        }

        return true;
    }

    /**
     * 获取连接，执行sql，释放连接
     *
     * @param sqLiteConnPool 连接池
     * @param sql            sql
     */
    @SneakyThrows
    public static <T> List<T> executeQuerySql(SqLiteConnPool sqLiteConnPool, String sql, Class tClass) {
        SqlAndParam sqlAndParam = new SqlAndParam();
        // No values are set on sqlAndParam, so nothing is bound and the SQL runs exactly as given.
        sqlAndParam.setSql(sql);
        long getConnRt = 0L;
        long start = System.nanoTime();
        try {
            // Takes the pool's read connection and, unlike getConn, always places it in the new
            // context.
            getConnRt = getReadConn(sqLiteConnPool);
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, tClass);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "executeQuerySql error");
            throw e;
        } finally {
            releaseReadConn(sqLiteConnPool);
            long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            if (MonitorLimitUtil.isSlowDao(rt)) {
                LoggerAsynUtil.warn(LOGGER, "EXEC_SLOW_DAO: sql={0}, rt={1}, connRt={2}", sql, rt, getConnRt);
            }
        }
    }

    private static SqLiteContext createSqLiteContext() {

        SqLiteContext ctx = new SqLiteContext();
        SqLiteProcessContext.setSqLiteContext(ctx);
        return ctx;
    }

    private static long getConn(SqLiteConnPool sqLiteConnPool) {
        long start = System.nanoTime();
        SqLiteContext sqLiteContext = createSqLiteContext();

        // A write connection is taken only when the fresh context reports no transaction and holds
        // no connection. Either branch returns the elapsed milliseconds.
        if (!sqLiteContext.isTransaction() && sqLiteContext.getConnection() == null) {
            AbstractSqliteConnection conn = sqLiteConnPool.getWriteConn();
            sqLiteContext.setConnection(conn);
            return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        }
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
    }

    private static void releaseConn(SqLiteConnPool sqLiteConnPool) {
        sqLiteConnPool.releaseWriteConn();
        SqLiteProcessContext.clearSqLiteContext();
    }

    private static long getReadConn(SqLiteConnPool sqLiteConnPool) {
        long start = System.nanoTime();
        SqLiteContext sqLiteContext = createSqLiteContext();
        AbstractSqliteConnection conn = sqLiteConnPool.getReadConn();
        sqLiteContext.setConnection(conn);
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
    }

    private static void releaseReadConn(SqLiteConnPool sqLiteConnPool) {
        sqLiteConnPool.releaseReadConn();
        SqLiteProcessContext.clearSqLiteContext();
    }
}
