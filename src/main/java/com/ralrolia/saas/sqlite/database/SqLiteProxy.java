/*
 * Intercepts calls on a DAO interface proxy and turns each annotated method into a SQLite
 * statement, run through an execution engine loaded by reflection. invoke times the call and hands
 * it to doInvoke. doInvoke makes sure a SqLiteContext exists, borrows a read or write connection
 * from the pool according to the method's annotation, and dispatches to the matching execute
 * method. It then releases the connection unless a transaction is open. The execute methods build
 * a SqlAndParam from a cached SQL template plus values taken from the argument's fields or the
 * method's parameters, and failed or slow calls are reported to a monitoring log with a code
 * chosen by findErrorCode.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.ToString;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.MonitorLimitUtil;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.base.param.SqlAndParamPlus;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.DeleteList;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.Update;
import com.ralrolia.saas.sqlite.common.base.ann.UpdateList;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.database.cache.SqlCache;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

/**
 * One instance serves one pool, and its SqlCache and execution engine belong to that instance
 * alone. The connection in use travels through the SqLiteContext, not through a field.
 */
public class SqLiteProxy implements InvocationHandler {

    /**
     * Named logger that receives failures, slow-call warnings and the bound statements of failed
     * calls.
     */
    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");


    private SqLiteConnPool sqLiteConnPool;

    /**
     * Holds the SQL templates read by insertExecute and buildSqlAndParam; each proxy instance has
     * its own cache.
     */
    private SqlCache sqlCache = new SqlCache();

    private AbstractSqliteExecute abstractSqliteExecute;

    /**
     * Methods are matched by name alone, and matching calls are answered by this handler instead
     * of running SQL.
     */
    private static final Set<String> METHODS_OF_OBJECT;

    static {
        METHODS_OF_OBJECT = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("equals", "toString", "hashCode")));
    }

    public SqLiteProxy(SqLiteConnPool sqLiteConnPool) {
        try {
            // The engine class is loaded by name, so it needs a public no-argument constructor.
            // Any reflection failure aborts construction, wrapped in a RuntimeException.
            Class clazz =  Class.forName("com.ralrolia.saas.sqlite.database.KposSqliteExecute");
            abstractSqliteExecute = (AbstractSqliteExecute) clazz.getConstructor().newInstance();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        this.sqLiteConnPool = sqLiteConnPool;
    }


    /**
     * 打印sunfire日志，包括了1、异常sunfire，2、慢SQL
     */
    private void printSunfire(long startNao, long endNao, Method method, Throwable throwable, Object[] args,
                              Long getConnRt) {
        try {
            boolean hasError = ObjectUtil.isNotNull(throwable);
            // Elapsed time is kept in whole milliseconds. Example: 2,400,000 ns becomes 2 ms,
            // because toMillis truncates.
            long rt = TimeUnit.NANOSECONDS.toMillis(endNao - startNao);
            boolean isSlowDao = MonitorLimitUtil.isSlowDao(rt);
            // Nothing is recorded for a fast, successful call; MonitorLimitUtil.isSlowDao decides
            // whether a call counts as slow.
            if (!hasError && !isSlowDao) {
                return;
            }
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt(StringUtil.toString(rt));
            sunfireLog.setBizProperty(sqLiteConnPool.getDatabaseName());
            // An error outranks slowness. A call that both failed and ran slow is categorised
            // ERR_DAO with status N, and it still gets the slow warning below.
            sunfireLog.setBizCategory(hasError ? "ERR_DAO" : "SLOW_DAO");
            sunfireLog.setStatus(hasError ? "N" : "Y");
            sunfireLog.setBizAction(SunfireActionEnum.DAO_MONITOR.getCode());
            if (hasError) {
                sunfireLog.setErrorMessage(throwable.getMessage());
                sunfireLog.setErrorCode(findErrorCode(throwable));
            }
            DaoLogInfo daoLogInfo = new DaoLogInfo();
            daoLogInfo.args = args;
            daoLogInfo.rt = rt;
            daoLogInfo.connRt = getConnRt;
            daoLogInfo.method = method.getName();
            daoLogInfo.clazz = method.getDeclaringClass().getName();
            // Identifies the call as the declaring interface's full name, then #, then the method
            // name.
            sunfireLog.setBizExtra1(daoLogInfo.clazz + "#" + daoLogInfo.method);
            SunfireLoggerUtil.info(sunfireLog, daoLogInfo);
            if (isSlowDao) {
                LoggerAsynUtil.warn(db_logger, "SLOW_DAO: {0}", daoLogInfo);
            }
        } catch (Throwable t) {
            LoggerUtil.error(t, db_logger, "打印DAO—sunfire异常");
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        // These run against the handler object, not the proxy, and skip timing, connections and
        // monitoring.
        if (METHODS_OF_OBJECT.contains(methodName)) {
            return method.invoke(this, args);
        }
        // doInvoke returns a two-element array: the method result at index 0 and the connection
        // acquisition time in ms at index 1.
        Object[] result = null;
        long startNao = System.nanoTime();
        Throwable throwable = null;
        try {
            result = doInvoke(proxy, method, args);
        } catch (Throwable e) {
            throwable = e;
            LoggerUtil.error(e, db_logger, "执行DB操作失败");
            // The original exception is logged here, before JdbcDao.translateExp converts it into
            // what the caller receives.
            throw JdbcDao.translateExp(e);
        } finally {
            long endNao = System.nanoTime();
            // When doInvoke threw, result is still null, so the connection time reported is 0.
            Long getConnRt = ObjectUtil.isNull(result) ? 0L : (Long) result[1];

            printSunfire(startNao, endNao, method, throwable, args, getConnRt);
        }
        return ObjectUtil.isNull(result) ? null : result[0];
    }

    private Object[] doInvoke(Object proxy, Method method, Object[] args) throws Exception {
        // Starts as true, so when no annotation matches, releaseConn is asked for the write side.
        // It only acts if a connection was actually set.
        boolean writeOpt = true;
        boolean isDBContext = false;
        // If no context exists yet, this call owns one: it creates and registers it and clears it
        // in the finally block. A call made inside an existing context, such as an open
        // transaction, leaves that context in place.
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext == null) {
            isDBContext = true;
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        }
        Object result = null;
        long getConnRt = 0;
        try {
            Object obj = null;
            // Most operations take only the first argument, but Select, Update and Delete pass the
            // full argument array.
            if (args != null && args.length > 0) {
                obj = args[0];
            }
            // Branches are tried in a fixed order, and each later one runs only while result is
            // still null. So a read that returns null lets the remaining annotations on the same
            // method be checked as well.
            Select select = method.getAnnotation(Select.class);
            if (select != null) {
                writeOpt = false;
                // Reads borrow from the pool's read side, and every write branch below borrows
                // with true.
                getConnRt = getConn(false);
                result = selectExecute(proxy, method, args);

            }
            if (ObjectUtil.isNull(result)) {
                ExecuteQuery executeQuery = method.getAnnotation(ExecuteQuery.class);
                if (executeQuery != null) {
                    writeOpt = false;
                    getConnRt = getConn(false);
                    result = executeSelect(proxy, obj, method);
                }
            }
            if (ObjectUtil.isNull(result)) {
                Execute execute = method.getAnnotation(Execute.class);
                if (execute != null) {
                    writeOpt = true;
                    getConnRt = getConn(true);
                    result = execute(proxy, obj, method);
                }
            }
            if (ObjectUtil.isNull(result)) {
                Update update = method.getAnnotation(Update.class);
                if (update != null) {
                    writeOpt = true;
                    getConnRt = getConn(true);
                    result = updateExecute(proxy, args, method);
                }
            }
            if (ObjectUtil.isNull(result)) {
                UpdateList update = method.getAnnotation(UpdateList.class);
                if (update != null) {
                    writeOpt = true;
                    getConnRt = getConn(true);
                    result = updateBatchExecute(proxy, obj, method);
                }
            }
            if (ObjectUtil.isNull(result)) {
                Insert insert = method.getAnnotation(Insert.class);
                if (insert != null) {
                    writeOpt = true;
                    getConnRt = getConn(true);
                    result = insertExecute(proxy, obj, method);
                }
            }
            if (ObjectUtil.isNull(result)) {
                DeleteList update = method.getAnnotation(DeleteList.class);
                if (update != null) {
                    writeOpt = true;
                    getConnRt = getConn(true);
                    result = deleteExecuteBatch(proxy, method, obj);
                }
            }
            if (ObjectUtil.isNull(result)) {
                Delete delete = method.getAnnotation(Delete.class);
                if (delete != null) {
                    writeOpt = true;
                    getConnRt = getConn(true);
                    result = deleteExecute(proxy, method, args);
                }
            }
        } catch (Throwable e) {
            throw e;
        } finally {
            // Inside a transaction the connection stays in the context for later calls. Otherwise
            // it goes back to the side named by writeOpt, which is the side of the last branch
            // that ran.
            if (!sqLiteContext.isTransaction()) {
                releaseConn(writeOpt);
            }
            if (isDBContext) {
                SqLiteProcessContext.clearSqLiteContext();
            }
        }
        return new Object[] {result, getConnRt};
    }

    /**
     * Returns how long obtaining the connection took, in ms. A connection is borrowed only outside
     * a transaction and only when the context holds none, so reusing one costs near zero. The
     * context must already exist, which doInvoke ensures.
     */
    private long getConn(boolean writeOpt) {
        long start = System.nanoTime();
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (!sqLiteContext.isTransaction() && sqLiteContext.getConnection() == null) {
            AbstractSqliteConnection conn;
            if (writeOpt) {
                conn =
                    sqLiteConnPool.getWriteConn();
            } else {
                conn = sqLiteConnPool.getReadConn();
            }
            sqLiteContext.setConnection(conn);
        }
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
    }

    /**
     * The pool's release calls take no connection, so writeOpt must name the same side that
     * getConn borrowed from. Clearing the context's connection makes the next getConn borrow
     * afresh.
     */
    private void releaseConn(boolean writeOpt) {
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext != null && sqLiteContext.getConnection() != null) {

            if (writeOpt) {
                sqLiteConnPool
                    .releaseWriteConn();
                sqLiteContext.setConnection(null);
            } else {
                sqLiteConnPool
                    .releaseReadConn();
                sqLiteContext.setConnection(null);
            }
        }

    }

    /**
     * 批量删除
     */
    public Object deleteExecuteBatch(Object proxy, Method method, Object arg) throws Exception {
        DeleteList deleteList = method.getAnnotation(DeleteList.class);
        String sql = deleteList.sql();
        Collection<?> paramSets;
        if (arg instanceof Collection) {
            paramSets = (Collection<?>) arg;
        } else {
            paramSets = Collections.singletonList(arg);
        }
        int result = 0;
        for (Object param : paramSets) {
            SqlAndParam sqlAndParam = buildSqlAndParam(proxy, method, new Object[] {param}, sql);
            Object execRet = abstractSqliteExecute.executeUpdate(sqlAndParam);
            // A null engine result adds nothing; a non-null result must be an Integer for the
            // cast.
            if (ObjectUtil.isNotNull(execRet)) {
                result = result + (Integer) execRet;
            }
        }
        return result;
    }

    /**
     * Binds all arguments into the Delete template; the bound statement is logged before a failure
     * is rethrown.
     */
    public Object deleteExecute(Object proxy, Method method, Object[] args) throws Exception {
        Delete delete = method.getAnnotation(Delete.class);
        String sql = delete.sql();
        SqlAndParam sqlAndParam = buildSqlAndParam(proxy, method, args, sql);
        try {
            return abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Throwable e) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }
    }

    /**
     * Inserts one row per object, or per element of a collection, using the cached insert
     * template. It returns 1 whatever the number of rows, including for an empty collection.
     */
    public Object insertExecute(Object proxy, Object obj, Method method) throws Exception {
        Insert insert = method.getAnnotation(Insert.class);
        String sql = insert.sql();
        SqlAndParam sqlAndParam = sqlCache.getInsertSqlAndParam(proxy, method, sql);
        List<String> paramList = sqlAndParam.getParamList();


        List<Object> handleList = new ArrayList<Object>();
        if (obj instanceof Collection) {
            handleList.addAll((Collection<?>) obj);
        } else {
            handleList.add(obj);
        }


        int row = 0;
        for (Object actualObj : handleList) {
            // Every field of the object's class is mapped from its column name to a string value.
            // Null fields stay in the map with a null value, so they bind as SQL NULL.
            List<Field> fields = SqLiteDdlHelper.getFields(actualObj.getClass());
            Map<String, String> paramMap = new HashMap<String, String>();
            for (int i = 0; i < fields.size(); i++) {
                Object param = SqLiteDdlHelper.getFieldValue(fields.get(i), actualObj);
                if (param != null) {
                    String paramValue;
                    String paramType = SqLiteDdlHelper.getFieldType(fields.get(i));
                    // Dates in TIMESTAMP columns are written as text with the yyyy-MM-dd HH:mm:ss
                    // pattern in the JVM's default time zone. Every other value uses
                    // String.valueOf.
                    if ("TIMESTAMP".equals(paramType) && param instanceof Date) {
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        paramValue = format.format((Date) param);
                    } else {
                        paramValue = String.valueOf(param);
                    }
                    paramMap.put(SqLiteDdlHelper.getFieldColumn(fields.get(i)), paramValue);
                } else {
                    paramMap.put(SqLiteDdlHelper.getFieldColumn(fields.get(i)), null);
                }
            }

            // Values are ordered by the template's parameter list, not by field order, and a
            // parameter with no matching column gets null. Example: paramList [name, id] with map
            // {id=7, name=a} gives values [a, 7]. With an empty parameter list no values are set.
            if(CollectionUtil.isNotEmpty(paramList)){
                int valueLen = paramList.size();
                String[] values = new String[valueLen];
                for (int i = 0; i < paramList.size(); i++) {
                    String param = paramList.get(i);
                    values[i]= paramMap.get(param);
                }
                sqlAndParam.setValues(values);
            }

            List<String> paramValueList = new ArrayList<String>();
            for ( String param: paramList) {
                String paramObj = paramMap.get(param);
                paramValueList.add(paramObj);
            }

            try {
                // The values are set on this SqlAndParam for each object just before it runs, so
                // each execution binds only that object's row.
                abstractSqliteExecute.executeUpdate(sqlAndParam);
            } catch (Throwable e) {
                throw e;
            }
        }
        return 1;
    }

    /**
     * Builds a new statement from the cached template and binds values by parameter name. A single
     * argument that is not null, not one of the simple types and not a collection supplies its own
     * fields. Otherwise the values come from the method's parameters and the argument array.
     */
    private SqlAndParam buildSqlAndParam(Object proxy, Method method, Object[] args, String sql) {
        Map<String, Object> fieldMap = new HashMap<String, Object>();
        if (args != null && args.length > 0) {
            Object object = args[0];
            if (args.length == 1 && object != null && !isBasicType(object.getClass()) && !(object instanceof Collection)) {
                fieldMap = SqLiteDdlHelper.getFieldMap(object);
            } else {
                fieldMap = SqLiteDdlHelper.getFieldMap(method, args);
            }
        }

        SqlAndParamPlus sqlAndParam = sqlCache.getUpdateSqlAndParam(proxy, method, sql);

        // The template's parts are copied into a new object, so per-call values are set on it and
        // not on the object the cache returned.
        SqlAndParamPlus useSqlAndParam = new SqlAndParamPlus();

        useSqlAndParam.setSql(sqlAndParam.getSql());
        useSqlAndParam.setSqlStr(sqlAndParam.getSqlStr());
        useSqlAndParam.setGenericReturnType(sqlAndParam.getGenericReturnType());
        useSqlAndParam.setReturnClass(sqlAndParam.getReturnClass());
        useSqlAndParam.setSymbolIndices(sqlAndParam.getSymbolIndices());
        useSqlAndParam.setParamList(sqlAndParam.getParamList());

        List<String> paramsList = useSqlAndParam.getParamList();

        List<Object> argList = ListUtil.list(true);
        // Values follow the template's parameter order, and missing names bind null. Example:
        // parameters [id, status] with fieldMap {id=5} give [5, null].
        if (CollectionUtil.isNotEmpty(paramsList)) {
            for (String s : paramsList) {
                Object param = fieldMap.get(s);
                argList.add(param);
            }
        }
        useSqlAndParam.updateAllParam(argList);
        return useSqlAndParam;

    }

    /**
     * Binds all arguments into the Select template and maps rows to the return class recorded with
     * the template; the bound statement is logged before a failure is rethrown.
     */
    public Object selectExecute(Object proxy, Method method, Object[] args) throws Exception {
        Select select = method.getAnnotation(Select.class);
        String sql = select.sql();

        SqlAndParam sqlAndParam = buildSqlAndParam(proxy, method, args, sql);

        try {
            return abstractSqliteExecute.executeQuery(sqlAndParam, sqlAndParam.getReturnClass());
        } catch (Throwable e) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }
    }

    /**
     * The first argument's string form is the SQL itself, run with no bound parameters, and rows
     * are mapped to the method's declared return type.
     */
    public Object executeSelect(Object proxy, Object obj, Method method) throws Exception {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(String.valueOf(obj));
        sqlAndParam.setReturnClass(method.getReturnType());
        sqlAndParam.setGenericReturnType(method.getGenericReturnType());

        try {
            return abstractSqliteExecute.executeQuery(sqlAndParam, sqlAndParam.getReturnClass());
        } catch (Throwable e) {
            LoggerUtil.error(e, db_logger, "sql:{0}", obj);
            throw e;
        }
    }

    private Object parseQueryResult(ResultSet resultSet, Method method) throws Exception {
        Class<?> returnClass = method.getReturnType();
        if (List.class.isAssignableFrom(returnClass)) {
            Type genericReturnType = method.getGenericReturnType();
            Class contentClass;
            if(genericReturnType instanceof Class){
                contentClass = Object.class;
            }else{
                ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
                Type[] actualTypes = parameterizedType.getActualTypeArguments();
                contentClass = (Class) actualTypes[0];
            }
            return SqLiteDdlHelper.resultSetToObjList(resultSet, contentClass);
        }

        List<Object> objects = SqLiteDdlHelper.resultSetToObjList(resultSet, returnClass);
        if (CollectionUtil.isNotEmpty(objects)) {
            return objects.get(0);
        }
        return null;
    }

    /**
     * Uses the same per-element loop and summing as deleteExecuteBatch, with the UpdateList
     * template. Example: a one-element list and a single object both run the statement once.
     */
    public Object updateBatchExecute(Object proxy, Object arg, Method method) throws Exception {
        UpdateList updateList = method.getAnnotation(UpdateList.class);
        String sql = updateList.sql();
        Collection<?> paramSets;
        if (arg instanceof Collection) {
            paramSets = (Collection<?>) arg;
        } else {
            paramSets = Collections.singletonList(arg);
        }
        int result = 0;
        for (Object param : paramSets) {
            SqlAndParam sqlAndParam = buildSqlAndParam(proxy, method, new Object[] {param}, sql);
            Object execRet = abstractSqliteExecute.executeUpdate(sqlAndParam);
            if (ObjectUtil.isNotNull(execRet)) {
                result = result + (Integer) execRet;
            }
        }
        return result;
    }

    /**
     * Binds all arguments into the Update template; the engine's result becomes the value doInvoke
     * hands back.
     */
    public Object updateExecute(Object proxy, Object[] args, Method method) throws Exception {
        Update update = method.getAnnotation(Update.class);
        String sql = update.sql();
        SqlAndParam sqlAndParam = buildSqlAndParam(proxy, method, args, sql);
        try {
            return abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Throwable e) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }

    }



    /**
     * Runs the first argument's trimmed text as an update statement without parameters.
     */
    public Object execute(Object proxy, Object obj, Method method) throws Exception {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(String.valueOf(obj).trim());

        sqlAndParam.setReturnClass(method.getReturnType());
        sqlAndParam.setGenericReturnType(method.getGenericReturnType());
        try {
            return abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            SqlExecuteCompensate sqlExecuteCompensate = new SqlExecuteCompensate(abstractSqliteExecute);
            return sqlExecuteCompensate.doCompensate(sqlAndParam, e);
        }
    }




    private void preparedStatementSet(PreparedStatement preparedStatement, List<String> modelSqlInfo) throws SQLException {
        for (int i = 1; i <= modelSqlInfo.size(); i++) {
            Object param = modelSqlInfo.get(i - 1);
            if (param != null) {
                preparedStatement.setString(i, param.toString());
            } else {
                preparedStatement.setString(i, null);
            }
        }
    }



    private static void close(ResultSet resultSet, Statement statement) throws SQLException {
        if (resultSet != null) {
            resultSet.close();
        }
        if (statement != null) {
            statement.close();
        }
    }

    /**
     * Arguments of exactly these classes are bound through the method's parameters in
     * buildSqlAndParam, so their fields are not read. Subclasses don't match, because the check
     * compares classes with equals.
     */
    private boolean isBasicType(Class clazz) {
        if ((String.class.equals(clazz) || Long.class.equals(clazz) || Integer.class.equals(clazz) || Short.class
            .equals(clazz) || Boolean.class.equals(clazz) || Double.class.equals(clazz) || Character.class.equals(
            clazz) || Date.class.equals(clazz) || Timestamp.class.equals(clazz))) {
            return true;
        }
        return false;
    }

    /**
     * Maps a failure to a monitoring error code. A null throwable gives DB_OPERATE_FAIL, and a
     * CommonBizException gives its own code, or DB_OPERATE_FAIL if it has none. A SQLite disk-full
     * result gives DISK_FULL, and anything else gives SYSTEM_ERROR.
     */
    public static String findErrorCode(Throwable throwable) {
        if (null == throwable) {
            return CommonErrorCode.DB_OPERATE_FAIL.getCode();
        }
        if (throwable instanceof CommonBizException) {
            CommonBizException commonBizException = (CommonBizException) throwable;
            ErrorCode errorCode = commonBizException.getErrorCode();
            return null != errorCode ? errorCode.getCode() : CommonErrorCode.DB_OPERATE_FAIL.getCode();
        }
        SQLiteException sqLiteException = null;
        if (throwable instanceof SQLiteException) {
            sqLiteException = (SQLiteException) throwable;
        }
        // Only the immediate cause is checked, and it takes precedence over the throwable itself.
        // Example: a RuntimeException wrapping a SQLiteException with SQLITE_FULL yields
        // DISK_FULL, but the same exception wrapped twice yields SYSTEM_ERROR.
        if (throwable.getCause() instanceof SQLiteException) {
            sqLiteException = (SQLiteException) throwable.getCause();
        }
        if (sqLiteException == null) {
            return CommonErrorCode.SYSTEM_ERROR.getCode();
        }
        if (sqLiteException.getResultCode() == SQLiteErrorCode.SQLITE_FULL) {
            return CommonErrorCode.DISK_FULL.getCode();
        }
        return CommonErrorCode.SYSTEM_ERROR.getCode();
    }

    /**
     * Payload attached to the monitoring record and the slow warning. printSunfire fills its
     * private fields directly, which the enclosing class is allowed to do.
     */
    static final class DaoLogInfo extends ToString {
        private String clazz;
        private String method;
        private Long rt;
        private Long connRt;
        private Object[] args;

        public String getClazz() {
            return clazz;
        }

        public String getMethod() {
            return method;
        }

        public Long getRt() {
            return rt;
        }

        public Long getConnRt() {
            return connRt;
        }

        public Object[] getArgs() {
            return args;
        }

        public void setClazz(String clazz) {
            this.clazz = clazz;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setRt(Long rt) {
            this.rt = rt;
        }

        public void setConnRt(Long connRt) {
            this.connRt = connRt;
        }

        public void setArgs(Object[] args) {
            this.args = args;
        }
    }

}
