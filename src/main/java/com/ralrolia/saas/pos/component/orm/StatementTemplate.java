/*
 * Builds a PreparedStatement from a SqlAndParam, runs it on the caller's connection and maps the
 * outcome. Updates bind every parameter group as one batch entry and return the summed update
 * counts. Queries allow at most one group and map rows to objects through DbUtils. All parameters
 * pass through parseValue and are bound as strings. Failures are logged with the SqlAndParam and
 * rethrown, and the statement and result set are closed afterwards while the connection is left
 * open.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.orm.utils.DbUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatementTemplate {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Pattern for Date parameters: 24-hour clock to the second, with no milliseconds or time zone.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static Integer execute(Connection connection, SqlAndParam sqlAndParam) throws Exception {
        PreparedStatement preparedStatement = buildUpdatePreparedStatement(connection, sqlAndParam);
        try {
            final int[] result = preparedStatement.executeBatch();
            return resultLen(result);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "sql执行异常: {0}", sqlAndParam);
            throw t;
        } finally {
            closeQuietly(preparedStatement);
        }
    }

    public static <T> T executeQuery(Connection connection, SqlAndParam sqlAndParam) throws Exception {
        PreparedStatement preparedStatement = buildQueryPreparedStatement(connection, sqlAndParam);
        ResultSet resultSet = null;
        try {
            resultSet = preparedStatement.executeQuery();
            return (T) parseQueryResult(resultSet, sqlAndParam);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "sql执行异常: {0}", sqlAndParam);
            throw t;
        } finally {
            closeQuietly(preparedStatement);
            closeQuietly(resultSet);
        }
    }

    public static <T> List<T> executeBatchQuery(Connection connection, SqlAndParam sqlAndParam) throws Exception {
        PreparedStatement preparedStatement = buildQueryPreparedStatement(connection, sqlAndParam);
        ResultSet resultSet = null;
        try {
            resultSet = preparedStatement.executeQuery();
            return (List<T>) DbUtils.resultSetToObjList(resultSet, sqlAndParam.getReturnClass());
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "sql执行异常: {0}", sqlAndParam);
            throw t;
        } finally {
            closeQuietly(preparedStatement);
            closeQuietly(resultSet);
        }
    }

    private static void closeQuietly(Statement statement) {
        if (null == statement) {
            return;
        }
        // Close failures are logged, not thrown, so they cannot hide an exception from the
        // statement itself.
        try {
            statement.close();
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "statement close error");
        }
    }

    private static void closeQuietly(ResultSet resultSet) {
        if (null == resultSet) {
            return;
        }
        try {
            resultSet.close();
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "resultSet close error");
        }
    }

    private static PreparedStatement buildQueryPreparedStatement(Connection connection, SqlAndParam sqlAndParam) throws SQLException {
        PreparedStatement preparedStatement = connection.prepareStatement(sqlAndParam.getSql());
        List<Object[]> valueList = sqlAndParam.getValues();
        // With no parameter groups the statement runs unbound, so SQL containing placeholders
        // fails at execution.
        if (CollectionUtil.isEmpty(valueList)) {
            return preparedStatement;
        }
        // A query runs once, so more than one parameter group is rejected before execution.
        if (valueList.size() > 1) {
            throw new SQLException("查询类SQL参数组重复");
        }
        Object[] values = valueList.get(0);
        for (int i = 0; i < values.length; i++) {
            // 参数下标从1开始，故此处+1
            int index = i + 1;
            String realVal = parseValue(values[i]);
            // Every value is bound as a string, including null, which leaves type conversion to
            // the driver and database.
            preparedStatement.setString(index, realVal);
        }
        return preparedStatement;
    }

    private static PreparedStatement buildUpdatePreparedStatement(Connection connection, SqlAndParam sqlAndParam) throws SQLException {
        PreparedStatement preparedStatement = connection.prepareStatement(sqlAndParam.getSql());
        List<Object[]> valueList = sqlAndParam.getValues();
        if (CollectionUtil.isEmpty(valueList)) {
            // An empty parameter list still adds one batch entry so that executeBatch runs the SQL
            // exactly once.
            preparedStatement.addBatch();
            return preparedStatement;
        }
        // Each group is bound and added as its own entry: groups {1,"a"} and {2,"b"} give two
        // entries, and counts [1,1] sum to 2.
        for (Object[] values : valueList) {
            for (int i = 0; i < values.length; i++) {
                // 参数下标从1开始，故此处+1
                int index = i + 1;
                String realVal = parseValue(values[i]);
                preparedStatement.setString(index, realVal);
            }
            preparedStatement.addBatch();
        }
        return preparedStatement;
    }

    private static String parseValue(Object value) {
        String realVal;
        // Any java.util.Date subclass, such as java.sql.Timestamp, takes this branch; a new
        // formatter is built per call because SimpleDateFormat is not thread-safe.
        if (value instanceof Date) {
            DateFormat format = new SimpleDateFormat(DATE_FORMAT);
            realVal = format.format((Date) value);
        } else {
            // Null stays null; other values use toString, so a BigDecimal of 1.50 binds as "1.50".
            realVal = ObjectUtil.isNull(value) ? null : value.toString();
        }
        return realVal;
    }

    private static Object parseQueryResult(ResultSet resultSet, SqlAndParam sqlAndParam) throws Exception {
        final Class<?> returnClass = sqlAndParam.getReturnClass();
        // For a List return class the element type comes from the generic return type; a raw List
        // maps rows to Object.
        if (List.class.isAssignableFrom(returnClass)) {
            final Type genericReturnType = sqlAndParam.getGenericReturnType();
            final Class contentClass;
            if (genericReturnType instanceof Class) {
                //裸List
                contentClass = Object.class;
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) genericReturnType;
                final Type[] actualTypes = parameterizedType.getActualTypeArguments();
                // Only the first type argument is used and it must be a Class; a wildcard or a
                // nested generic such as List<List<X>> fails this cast.
                contentClass = (Class) actualTypes[0];
            }
            return DbUtils.resultSetToObjList(resultSet, contentClass);
        } else {
            // A non-List return class yields the first mapped row, or null when there are none;
            // any further rows are dropped.
            List<Object> objects = DbUtils.resultSetToObjList(resultSet, returnClass);
            if (CollectionUtil.isNotEmpty(objects)) {
                return objects.get(0);
            } else {
                return null;
            }
        }
    }

    private static int resultLen(int[] result) {
        int len = 0;
        // Null or empty count arrays give 0; driver codes such as Statement.SUCCESS_NO_INFO (-2)
        // are added as they are.
        if (ObjectUtil.isNotNull(result) && result.length > 0) {
            for (int i : result) {
                len += i;
            }
        }
        return len;
    }

}
