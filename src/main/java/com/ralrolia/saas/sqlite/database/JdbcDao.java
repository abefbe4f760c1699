/*
 * Runs the DAO's insert, query, update, delete and count operations against SQLite by passing a
 * SqlAndParam to a KposSqliteExecute instance created by reflection. Every operation goes through
 * tryBusiness. It first makes sure the shared SqLiteContext holds a connection from sqLiteConnPool
 * (a write connection when its flag is true, a read connection otherwise). It then builds the SQL,
 * runs it and reports failures or slow calls. Finally it returns the connection to the pool and
 * clears the context, unless a transaction is open. Parameter values are always passed to the
 * executor as strings.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.MonitorLimitUtil;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JdbcDao<T> extends AbstractDao<T> {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    private AbstractSqliteExecute abstractSqliteExecute;

    /**
     * The executor class is looked up by name during construction. If it is missing or cannot be
     * created through its no-argument constructor, the failure is rethrown unchecked and no DAO is
     * created.
     */
    public JdbcDao(Class<T> clazz) {
        super(clazz);
        try {
            Class sqliteExecuteClass = Class.forName("com.ralrolia.saas.sqlite.database.KposSqliteExecute");
            abstractSqliteExecute = (AbstractSqliteExecute) sqliteExecuteClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    int realInsert(String sql, List<String> params) {
        // Passing true makes tryBusiness take a write connection and later release it as a write
        // connection. The other statements that change data pass true as well, while queries and
        // counts pass false.
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
            }

            @Override
            public SqlAndParam sql() {
                return buildSimpleSqlAndParam(sql, params);
            }
        }, true);
    }

    /**
     * Copies the list into a String array in the same order, so params ["a", "7"] become values
     * {"a", "7"} for placeholders 1 and 2. A null or empty list leaves values unset.
     */
    private SqlAndParam buildSimpleSqlAndParam(String sql, List<String> params) {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        if (CollectionUtil.isNotEmpty(params)) {
            int paramsLen = params.size();
            String[] values = new String[paramsLen];
            for (int i = 0; i < params.size(); i++) {
                values[i] = params.get(i);
            }
            sqlAndParam.setValues(values);
        }
        return sqlAndParam;
    }

    @Override
    protected List<T> realGetByColumn(String sql, Serializable columnValue) {
        return tryBusiness(new SqlAction<List<T>>() {
            @Override
            public List<T> doAction(SqlAndParam sqlAndParam) throws Exception {
                return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
            }

            @Override
            public SqlAndParam sql() {
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(sql);
                // The column value's toString() form is bound as the only parameter, so a numeric
                // id 42 is passed as "42".
                sqlAndParam.setValues(new String[]{columnValue.toString()});
                return sqlAndParam;
            }
        }, false);
    }

    @Override
    protected List<T> realGetByCondition(StringBuilder sql, List<String> paramList) {
        return tryBusiness(new SqlAction<List<T>>() {
            @Override
            public List<T> doAction(SqlAndParam sqlAndParam) throws Exception {
                return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
            }

            @Override
            public SqlAndParam sql() {
                return buildSimpleSqlAndParam(sql.toString(), paramList);
            }
        }, false);
    }

    @Override
    protected int realUpdateByColumn(StringBuilder sql, List<String> paramList) {
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
            }

            @Override
            public SqlAndParam sql() {
                return buildSimpleSqlAndParam(sql.toString(), paramList);
            }
        }, true);
    }

    @Override
    protected int realUpdateByCondition(StringBuilder sql, List<String> paramList) {
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
            }

            @Override
            public SqlAndParam sql() {
                return buildSimpleSqlAndParam(sql.toString(), paramList);
            }
        }, true);
    }

    @Override
    protected int realDelete(String sql, List<String> paramList) {
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
            }

            @Override
            public SqlAndParam sql() {
                return buildSimpleSqlAndParam(sql, paramList);
            }
        }, true);
    }

    @Override
    protected int realCount(String sql, List<String> paramValues) {
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                Integer count = abstractSqliteExecute.executeQuery(sqlAndParam, Integer.class);
                // A null result from the executor becomes 0, so the int return value never unboxes
                // null.
                return count == null ? 0 : count;
            }

            @Override
            public SqlAndParam sql() {
                SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, paramValues);
                sqlAndParam.setReturnClass(Integer.class);
                return sqlAndParam;
            }
        }, false);
    }

    @Override
    protected int realUpdate(String sql, List<String> paramValues) {
        return tryBusiness(new SqlAction<Integer>() {
            @Override
            public Integer doAction(SqlAndParam sqlAndParam) throws Exception {
                // If the update fails and has no parameters, the SQL and the original exception go
                // to SqlExecuteCompensate, and its result becomes the return value. A failing
                // update that has parameters rethrows the exception unchanged.
                try {
                    return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
                } catch (Exception e) {
                    if (CollectionUtil.isEmpty(paramValues)) {
                        SqlExecuteCompensate sqlExecuteCompensate = new SqlExecuteCompensate(abstractSqliteExecute);
                        return (Integer) sqlExecuteCompensate.doCompensate(sqlAndParam, e);
                    } else {
                        throw e;
                    }
                }
            }

            @Override
            public SqlAndParam sql() {
                return buildSimpleSqlAndParam(sql, paramValues);
            }
        }, true);
    }

    @Override
    protected List<T> realQuery(String sql, List<String> paramValues) {
        return tryBusiness(new SqlAction<List<T>>() {
            @Override
            public List<T> doAction(SqlAndParam sqlAndParam) throws Exception {
                return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
            }

            @Override
            public SqlAndParam sql() {
                return buildSimpleSqlAndParam(sql, paramValues);
            }
        }, false);
    }

    /**
     * Creates and stores an empty SqLiteContext if none is set. Outside a transaction, a context
     * without a connection gets one from the pool and keeps it. Inside a transaction, or when a
     * connection is already stored, that connection is reused and the pool is not touched.
     * tryBusiness calls this only for this side effect and ignores the returned value.
     */
    private AbstractSqliteConnection getConn(boolean writeOpt) {
        SqLiteContext sqLiteContext =
            SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext == null) {
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        }

        AbstractSqliteConnection conn = null;
        if (!sqLiteContext.isTransaction() && sqLiteContext.getConnection() == null) {
            if (writeOpt) {
                conn = sqLiteConnPool.getWriteConn();
            } else {
                conn = sqLiteConnPool.getReadConn();
            }

            if (sqLiteContext != null) {
                sqLiteContext.setConnection(conn);
            }
        } else {
            conn = sqLiteContext.getConnection();
        }
        return conn;
    }

    private List<T> convertToResult(ResultSet resultSet) throws Exception {
        List<Object> objects = SqLiteDdlHelper.resultSetToObjList(resultSet, clazz);
        List<T> resultList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(objects)) {
            for (Object object : objects) {
                resultList.add((T) object);
            }
        }

        return resultList;
    }

    private void bindSqlParams(List<String> params, PreparedStatement preparedStatement) throws SQLException {
        if (CollectionUtil.isEmpty(params)) {
            return;
        }
        int i = 1;
        for (String param : params) {
            preparedStatement.setString(i++, param);
        }
    }

    /**
     * Does nothing while a transaction is open, so later statements keep the same connection.
     * Otherwise it returns the write or read connection, matching the flag given to getConn, and
     * clears the context so the next call starts over. Any failure is logged and rethrown through
     * translateExp.
     */
    private void releaseSource(boolean isWriteConn) {
        try {
            SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();

            //如果是事务，不释放直接返回
            if (sqLiteContext != null && sqLiteContext.isTransaction()) {
                return;
            }

            if (isWriteConn) {
                sqLiteConnPool.releaseWriteConn();
            } else {
                sqLiteConnPool.releaseReadConn();
            }
            SqLiteProcessContext.clearSqLiteContext();
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "数据库释放咨询异常");
            throw translateExp(e);
        }
    }

    /**
     * Callback pair used by tryBusiness: sql() builds the statement and its values, and doAction
     * runs it. sql() is called only after getConn has placed a connection in the context.
     */
    interface SqlAction<R> {
        R doAction(SqlAndParam sqlAndParam) throws Exception;

        SqlAndParam sql();
    }

    /**
     * The boolean picks both the connection type in getConn and the matching pool release in
     * releaseSource.
     */
    public <R> R tryBusiness(SqlAction<R> sqlAction, boolean releaseSource) {
        long start = System.nanoTime();
        long endConn = 0;
        long runTime = 0;
        SqlAndParam sql = null;
        Throwable throwable = null;
        try {
            getConn(releaseSource);
            // Timings are nanosecond stamps. endConn marks when the connection was ready and
            // runTime when the statement finished, and each stays 0 if that point is never
            // reached.
            endConn = System.nanoTime();
            sql = sqlAction.sql();
            R r = sqlAction.doAction(sql);
            runTime = System.nanoTime();
            return r;
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "数据操作异常");
            // The original exception is kept so printSunfire can report it, then it is translated
            // and thrown.
            throwable = e;
            throw translateExp(e);
        } finally {
            // Both durations are measured from start, so rt includes connection time. For example,
            // a connection ready at 2 ms and a statement done at 5 ms give cnnTime 2 ms and rt 5
            // ms. After a failure runTime stays 0, so rt is reported as 0.
            long cnnTime = endConn > 0 ? endConn - start : 0;
            long rt = runTime > 0 ? runTime - start : 0;
            printSunfire(sql, throwable, cnnTime, rt);
            // Release runs after reporting, on success and on failure, so a failed statement still
            // gives its connection back.
            releaseSource(releaseSource);
        }
    }

    /**
     * Writes a monitor record only when the call failed or MonitorLimitUtil judges the run time
     * slow. Failures are tagged ERR_DAO with status N, error message and error code; slow
     * successes are tagged SLOW_DAO with status Y. Slow calls also log the SQL, values and both
     * timings. Any Throwable raised while reporting is logged and swallowed here, so reporting
     * cannot change the DAO's result.
     */
    private void printSunfire(SqlAndParam sqlAndParam, Throwable throwable, Long getConnRt, Long rt) {
        try {
            boolean hasError = ObjectUtil.isNotNull(throwable);
            long millRt = TimeUnit.NANOSECONDS.toMillis(rt);
            boolean isSlowDao = MonitorLimitUtil.isSlowDao(millRt);
            if (!hasError && !isSlowDao) {
                return;
            }
            long millConnRt = TimeUnit.NANOSECONDS.toMillis(getConnRt);

            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt(StringUtil.toString(millRt));
            sunfireLog.setBizProperty(sqLiteConnPool.getDatabaseName());
            sunfireLog.setBizCategory(hasError ? "ERR_DAO" : "SLOW_DAO");
            sunfireLog.setStatus(hasError ? "N" : "Y");
            sunfireLog.setBizAction(SunfireActionEnum.DAO_MONITOR.getCode());
            if (hasError) {
                sunfireLog.setErrorMessage(throwable.getMessage());
                sunfireLog.setErrorCode(SqLiteProxy.findErrorCode(throwable));
            }
            SqLiteProxy.DaoLogInfo daoLogInfo = new SqLiteProxy.DaoLogInfo();
            daoLogInfo.setRt(millRt);
            daoLogInfo.setConnRt(millConnRt);
            daoLogInfo.setClazz(clazz == null ? "noClass" : clazz.getName());
            daoLogInfo.setMethod("sqlExecute");
            sunfireLog.setBizExtra1(daoLogInfo.getClazz() + "#" + daoLogInfo.getMethod());
            SunfireLoggerUtil.info(sunfireLog, daoLogInfo);

            if (isSlowDao) {
                LoggerAsynUtil.warn(LOGGER, "SLOW_DAO: {0}, params: {1}, paramValues:{2}, connRt:{3}, rt:{4}",
                    sqlAndParam.getSql(), sqlAndParam.getParamList(), sqlAndParam.getValues(), millConnRt, millRt);
            }
        } catch (Throwable t) {
            LoggerUtil.error(t, LOGGER, "打印DAO—sunfire异常");
        }
    }
}
