/*
 * Runs SQL on the connection stored in the current SqLiteProcessContext, so a caller must put a
 * connection in that context before any call; these methods never acquire or release connections
 * themselves. Each public method prepares the statement, binds every parameter as a string, and
 * runs it. On failure it logs the SqlAndParam and rethrows, and in finally it closes the statement
 * and result set. Query rows are mapped to objects through SqLiteDdlHelper.resultSetToObjList,
 * then returned as a list, as the first row, or as null when no row matches.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KposSqliteExecute extends AbstractSqliteExecute {

    private static final Logger logger = LoggerFactory.getLogger("DB_LOGGER");

    @Override
    public Object execute(SqlAndParam sqlAndParam) throws Exception {
        PreparedStatement preparedStatement = null;
        try {
            Connection connection = getConnection();

            preparedStatement = connection.prepareStatement(sqlAndParam.getSql());
            buildPreparedStatement(preparedStatement, sqlAndParam);

            // Returns the boxed result of PreparedStatement.execute: true when the statement
            // produced a result set, false for an update count or no result.
            return preparedStatement.execute();
        } catch (Exception e) {
            // The original exception is rethrown unchanged, so callers still see its real type
            // after it has been logged.
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            // 重新抛出
            throw e;
        } finally {
            closeQuietly(preparedStatement);
        }
    }

    @Override
    public Object executeUpdate(SqlAndParam sqlAndParam) throws Exception {
        PreparedStatement preparedStatement = null;
        try {
            Connection connection = getConnection();

            preparedStatement = connection.prepareStatement(sqlAndParam.getSql());
            buildPreparedStatement(preparedStatement, sqlAndParam);

            // Returns the affected row count as a boxed Integer.
            return preparedStatement.executeUpdate();
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            // 重新抛出
            throw e;
        } finally {
            closeQuietly(preparedStatement);
        }
    }

    @Override
    public <T> T executeQuery(SqlAndParam sqlAndParam, Class<T> tClass) throws Exception {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            // The return class is stored on sqlAndParam first because parseQueryResult reads it
            // from there to choose between a list result and a single-object result.
            sqlAndParam.setReturnClass(tClass);
            Connection connection = getConnection();
            preparedStatement = connection.prepareStatement(sqlAndParam.getSql());
            buildPreparedStatement(preparedStatement, sqlAndParam);
            resultSet = preparedStatement.executeQuery();
            return (T) parseQueryResult(resultSet, sqlAndParam);
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            // 重新抛出
            throw e;
        } finally {
            // Each close is attempted separately and swallows its own error, so one failing close
            // does not skip the other.
            closeQuietly(preparedStatement);
            closeQuietly(resultSet);
        }
    }

    @Override
    public <T> List<T> executeBatchQuery(SqlAndParam sqlAndParam, Class<T> tClass) throws Exception {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            sqlAndParam.setReturnClass(tClass);
            Connection connection = getConnection();
            preparedStatement = connection.prepareStatement(sqlAndParam.getSql());
            buildPreparedStatement(preparedStatement, sqlAndParam);
            resultSet = preparedStatement.executeQuery();
            // Unlike executeQuery, this ignores any generic return type and always returns a list,
            // empty when no row matches.
            return convertToResult(resultSet, tClass);
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "sql执行异常: {0}", sqlAndParam);
            // 重新抛出
            throw e;
        } finally {
            closeQuietly(preparedStatement);
            closeQuietly(resultSet);
        }
    }

    /**
     * Copies the helper's List<Object> into a List<T> with unchecked casts; a null or empty helper
     * result gives an empty list, never null.
     */
    private <T> List<T> convertToResult(ResultSet resultSet, Class<T> clazz) throws Exception{
        List<Object> objects = SqLiteDdlHelper.resultSetToObjList(resultSet, clazz);
        List<T> resultList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(objects)) {
            for (Object object : objects) {
                resultList.add((T) object);
            }
        }
        return resultList;
    }

    private Object parseQueryResult(ResultSet resultSet, SqlAndParam sqlAndParam) throws Exception {
        Class<?> returnClass = sqlAndParam.getReturnClass();
        // A List return class yields all rows, and the element class comes from the generic return
        // type. For example, List<Order> maps each row to Order, while a raw List (a plain Class)
        // maps to Object.
        if (List.class.isAssignableFrom(returnClass)) {
            //泛型参数
            Type genericReturnType = sqlAndParam.getGenericReturnType();
            Class contentClass;
            if (genericReturnType instanceof Class) {
                contentClass = Object.class;
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
                Type[] actualTypes = parameterizedType.getActualTypeArguments();
                //实际泛型
                contentClass = (Class) actualTypes[0];
            }
            return SqLiteDdlHelper.resultSetToObjList(resultSet, contentClass);
        } else {
            // Any other return class maps every row but returns only the first, or null when the
            // result is empty.
            List<Object> objects = SqLiteDdlHelper.resultSetToObjList(resultSet, returnClass);
            if (CollectionUtil.isNotEmpty(objects)) {
                return objects.get(0);
            }
            return null;
        }
    }

    /**
     * AssertUtil fails when the context or its connection wrapper is absent; the wrapper's getConn
     * value is then cast to a JDBC Connection.
     */
    private Connection getConnection() {
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        AssertUtil.isNotNull(sqLiteContext, "未找到链接上下文");
        AbstractSqliteConnection abstractSqliteConnection = sqLiteContext.getConnection();
        AssertUtil.isNotNull(abstractSqliteConnection, "上下中的链接不能为空");
        Connection connection = (Connection) abstractSqliteConnection.getConn();
        return connection;
    }

    /**
     * Binds each value as a string at a 1-based index. For example, {"5","abc"} sets parameter 1
     * to "5" and parameter 2 to "abc"; a null or empty array binds nothing.
     */
    private void buildPreparedStatement(PreparedStatement preparedStatement, SqlAndParam sqlAndParam) throws SQLException {
        String[] values = sqlAndParam.getValues();
        if (values == null || values.length <= 0) {
            return;
        }
        for (int i = 0; i < values.length; i++) {
            preparedStatement.setString(i + 1, values[i]);
        }
    }

    /**
     * Any Throwable from close is only logged, so cleanup in finally cannot replace the exception
     * already being thrown.
     */
    private void closeQuietly(Statement statement) {
        if (statement == null) {
            return;
        }
        try {
            statement.close();
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "statement close error");
        }
    }

    private void closeQuietly(ResultSet resultSet) {
        if (resultSet == null) {
            return;
        }
        try {
            resultSet.close();
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "resultSet close error");
        }
    }
}
