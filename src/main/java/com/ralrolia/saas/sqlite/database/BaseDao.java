/*
 * Maps an entity class annotated with @Table and @Column onto an SQLite table and offers generic
 * insert, select, update and delete operations plus raw-SQL helpers. The constructor reads the
 * entity type from the subclass's generic superclass and builds a field-to-column map.
 * doToColumnMap later uses that map to turn an entity's non-null, non-blank mapped fields into
 * column/value pairs. Each public operation builds SQL with ? placeholders and a string parameter
 * list, obtains a connection through getConn, runs the statement through the AbstractSqliteExecute
 * instance, and in finally calls releaseSource with the same read/write flag. Connections are
 * bound in the context held by SqLiteProcessContext, so calls share one connection until it is
 * released, and during a transaction none is released.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.pos.component.orm.utils.StrUtils;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseDao<T> {
    private static final Logger LOGGER = LoggerFactory.getLogger(BaseDao.class);
    private String TABLE_NAME;
    private String PRIMARY_KEY; //唯一主键的字段名
    /**
     * Stays null when no field is marked bizPrimaryKey; the biz-key get and update methods assert
     * it is set before using it.
     */
    private String BIZ_PRIMARY_KEY; // 业务主键

    private Class<T> clazz;
    private Map<String, String> columnMapping = new HashMap<>();
    /**
     * Must be set through setSqLiteConnPool before any operation, since getConn and releaseSource
     * call it directly.
     */
    public SqLiteConnPool sqLiteConnPool;
    /**
     * JDBC parameter indexes start at 1.
     */
    protected static final int FIRST_COLUMN_INDEX = 1;
    private AbstractSqliteExecute abstractSqliteExecute;

    protected void setSqLiteConnPool(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }

    @SuppressWarnings("unchecked")
    public BaseDao() {
        // getClass() is the concrete subclass, so this only works when that subclass directly
        // extends BaseDao with a concrete type argument; a raw subclass or a plain new BaseDao()
        // makes this cast throw ClassCastException.
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        clazz = (Class) pt.getActualTypeArguments()[0];
        Table tableAnnotation = clazz.getAnnotation(Table.class);
        AssertUtil.notNull(tableAnnotation, clazz.getName() + " no @Table annotation !!!");
        TABLE_NAME = tableAnnotation.name();
        List<Field> fields = SqLiteDdlHelper.getFields(clazz);
        if (CollectionUtil.isNotEmpty(fields)) {
            for (Field field : fields) {
                // Synthetic fields are skipped here and again in doToColumnMap, so they never
                // become columns.
                if (field.isSynthetic()) {
                    continue;
                }
                Column columnAnnotation = field.getAnnotation(Column.class);
                if (null == columnAnnotation) {
                    continue;
                }
                String dbColumn = columnAnnotation.columnName();
                // A blank columnName means the column name is derived from the field name via
                // StrUtils.camelToUnderline.
                if (StringUtil.isBlank(dbColumn)) {
                    dbColumn = StrUtils.camelToUnderline(field.getName());
                }
                if (columnAnnotation.primaryKey()) {
                    PRIMARY_KEY = dbColumn;
                }
                if (columnAnnotation.bizPrimaryKey()) {
                    BIZ_PRIMARY_KEY = dbColumn;
                }
                columnMapping.put(field.getName(), dbColumn);
            }
        }
        // Every entity needs a primary-key column, because the get, update and delete-by-key
        // methods build their WHERE clause from it.
        AssertUtil.notBlank(PRIMARY_KEY, "not sign primary key !!!");
        try {
            // The executor is looked up by this fully qualified name and built with its public
            // no-arg constructor; any lookup or construction failure aborts the DAO's construction
            // as a RuntimeException.
            Class sqliteExecuteClass = Class.forName("com.ralrolia.saas.sqlite.database.KposSqliteExecute");
            abstractSqliteExecute = (AbstractSqliteExecute)sqliteExecuteClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 插入一条记录，实体所有非null熟悉都进行插入
     */
    public int insert(T entity) {
        if (entity == null) {
            return 0;
        }
        // Only non-null, non-blank mapped fields become columns, so an entity with none of these
        // inserts nothing and returns 0 without touching the database.
        Map<String, Object> beanMap = doToColumnMap(entity);
        if (beanMap.size() == 0) {
            return 0;
        }

        StringBuilder insertSql = new StringBuilder("INSERT INTO " + TABLE_NAME + "(");
        StringBuilder valueSql = new StringBuilder(" VALUES(");
        List<String> params = new ArrayList<>();
        // Column names, placeholders and parameters are appended in the same pass, so they line up
        // even though HashMap iteration order is unspecified; with columns a and b the result is
        // INSERT INTO t(a,b) VALUES(?,?) once the trailing commas are removed.
        for (Entry<String, Object> entry : beanMap.entrySet()) {
            insertSql.append(entry.getKey() + ",");
            valueSql.append("?,");
            Object value = entry.getValue();
            // Dates are bound as text in yyyy-MM-dd HH:mm:ss form using the default time zone;
            // everything else goes through String.valueOf, the same rule paramValueToString
            // applies.
            if (value instanceof Date) {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                params.add(format.format((Date) value));
            } else {
                params.add(String.valueOf(value));
            }
        }
        insertSql.deleteCharAt(insertSql.length() - 1);
        insertSql.append(")");
        valueSql.deleteCharAt(valueSql.length() - 1);
        valueSql.append(")");
        String sql = insertSql.toString() + valueSql.toString();
        SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, params);
        try {
            // 建议一次请求只获取同一个连接
            getConn(true);
            return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            // Releases the write connection unless a transaction is active in the context.
            releaseSource(true);
        }
    }

    /**
     * Copies the parameter list into the String array SqlAndParam expects; for a null or empty
     * list the values are left unset, which is how executeQuery(sql) runs a statement without
     * placeholders.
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

    /**
     * 根据指定的主键属性获取一条记录
     */
    public T getByPrimaryKey(Serializable primaryKey) {
        AssertUtil.notBlank(PRIMARY_KEY, "not sign primary key !!!");
        // Zero rows yield null and one row is returned; more raise IllegalStateException, e.g. two
        // rows sharing the key give "expected 1, actual 2".
        List<T> resultList = getByColumn(PRIMARY_KEY, primaryKey);
        if (CollectionUtil.isEmpty(resultList)) {
            return null;
        }
        if (resultList.size() == 1) {
            return resultList.get(0);
        }
        throw new IllegalStateException("Incorrect result size: expected 1, actual " + resultList.size());
    }

    /**
     * 根据指定的业务主键属性获取一条记录
     */
    public T getByBizPrimaryKey(Serializable bizPrimaryKey) {
        AssertUtil.notBlank(BIZ_PRIMARY_KEY, "not sign biz primary key !!!");
        // Same single-row rule as getByPrimaryKey, applied to the business-key column.
        List<T> resultList = getByColumn(BIZ_PRIMARY_KEY, bizPrimaryKey);
        if (CollectionUtil.isEmpty(resultList)) {
            return null;
        }
        if (resultList.size() == 1) {
            return resultList.get(0);
        }
        throw new IllegalStateException("Incorrect result size: expected 1, actual " + resultList.size());
    }


    /**
     * 根据指定的字段获取记录
     */
    public List<T> getByColumn(String columnName, Serializable columnValue) {
        // columnName is a database column name, not a Java field name, and is concatenated into
        // the SQL; only the value is bound.
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE " + columnName + "=?";
        try {
            // 建议一次请求只获取同一个连接
            getConn(false);
            List<String> params = new ArrayList<>();
            // A null columnValue throws NullPointerException here, inside the try, so it is logged
            // and passed through AbstractDao.translateExp, and the read connection is still
            // released.
            params.add(columnValue.toString());
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, params);
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * 获取记录，根据BaseDO中非null的属性生成where条件
     */
    public List<T> getByCondition(T conditionDo) {
        // A null condition, or one whose mapped fields are all null or blank, gives an empty map
        // and fails this assertion, so no unfiltered SELECT is built.
        Map<String, Object> beanMap = doToColumnMap(conditionDo);
        AssertUtil.isFalse(beanMap.size() == 0, "condition is null");

        StringBuilder sql = new StringBuilder("SELECT * FROM " + TABLE_NAME + " WHERE ");
        List<String> paramList = new ArrayList<>();
        boolean first = true;
        // Builds equality tests joined with and: a map {a=1, b=x} becomes WHERE a=? and b=? with
        // params [1, x] in the same iteration order.
        for (Entry<String, Object> entry : beanMap.entrySet()) {
            if (first) {
                first = false;
            } else {
                sql.append(" and ");
            }
            sql.append(entry.getKey());
            sql.append("=?");
            paramList.add(paramValueToString(entry.getValue()));
        }
        try {
            // 建议一次请求只获取同一个连接
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql.toString(), paramList);
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * 根据指定的主键属性更新记录，所有非null字段都会更新
     */
    public int updateByPrimaryKey(T doPojo) {
        AssertUtil.notBlank(PRIMARY_KEY, "not sign primary key !!!");
        return updateByColumn(PRIMARY_KEY, doPojo);
    }

    /**
     * 根据指定的业务主键属性更新记录，所有非null字段都会更新
     */
    public int updateByBizPrimaryKey(T doPojo) {
        AssertUtil.notBlank(BIZ_PRIMARY_KEY, "not sign biz primary key !!!");
        return updateByColumn(BIZ_PRIMARY_KEY, doPojo);
    }

    /**
     * 根据指定的字段更新记录，所有非null字段都会更新
     */
    public int updateByColumn(String columnName, T doPojo) {
        AssertUtil.notNull(doPojo, "doPojo is null");

        StringBuilder sql = new StringBuilder("UPDATE " + TABLE_NAME + " SET ");
        List<String> paramList = new ArrayList<>();
        // columnName must match a key of this map, i.e. a database column name; the pojo's value
        // for it becomes the WHERE value and is left out of SET.
        Map<String, Object> beanMap = doToColumnMap(doPojo);
        Object whereKeyValue = null;
        // Example: with id=5, name=x and columnName id, the loop appends name=?, and once the
        // trailing comma is removed the statement is UPDATE t SET name=? WHERE id=? with params
        // [x, 5].
        for (Entry<String, Object> entry : beanMap.entrySet()) {
            if (columnName.equals(entry.getKey())) {
                whereKeyValue = entry.getValue();
            } else {
                sql.append(entry.getKey() + "=?,");
                paramList.add(paramValueToString(entry.getValue()));
            }
        }

        // Fails when the pojo has no non-null, non-blank value for the key column, so an update
        // with no key value never reaches the database.
        AssertUtil.notNull(whereKeyValue, "where key value is null");
        sql.deleteCharAt(sql.length() - 1);
        sql.append(" WHERE " + columnName + "=?");
        // The key value is appended last so it binds to the final placeholder.
        paramList.add(paramValueToString(whereKeyValue));
        try {
            // 建议一次请求只获取同一个连接
            getConn(true);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql.toString(), paramList);
            return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * 更新记录，根据conditionDo中非null的属性生成where条件，所有非null字段都会更新，condition不能为空，否则数据不安全
     */
    public int updateByCondition(T doPojo, T condition) {
        AssertUtil.notNull(doPojo, "doPojo is null");
        Map<String, Object> beanMap = doToColumnMap(doPojo);
        // Both maps must be non-empty; an empty condition would otherwise update every row.
        AssertUtil.isFalse(CollectionUtil.isEmpty(beanMap), "no update fields !!!");
        Map<String, Object> whereMap = doToColumnMap(condition);
        AssertUtil.isFalse(CollectionUtil.isEmpty(whereMap), "condition is null, not allow update all data");

        StringBuilder sql = new StringBuilder("UPDATE " + TABLE_NAME + " SET ");
        List<String> paramList = new ArrayList<>();
        for (Entry<String, Object> entry : beanMap.entrySet()) {
            // The primary-key column is never written even if doPojo carries it, though it may
            // still appear in the condition.
            if (PRIMARY_KEY.equals(entry.getKey())) {
                continue; // 主键值不允许更新
            }
            sql.append(entry.getKey() + "=?,");
            paramList.add(paramValueToString(entry.getValue()));
        }

        // Strips the comma after the last SET item.
        sql.deleteCharAt(sql.length() - 1);
        sql.append(" WHERE ");
        boolean first = true;
        for (Entry<String, Object> entry : whereMap.entrySet()) {
            if (first) {
                first = false;
            } else {
                sql.append(" and ");
            }
            sql.append(entry.getKey());
            sql.append("=?");
            // SET parameters come first and WHERE parameters after, matching the order of
            // placeholders in the SQL.
            paramList.add(paramValueToString(entry.getValue()));
        }
        try {
            // 建议一次请求只获取同一个连接
            getConn(true);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql.toString(), paramList);
            return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * 根据指定的主键属性删除记录
     */
    public int deleteByPrimaryKey(Serializable primaryKey) {
        AssertUtil.notNull(primaryKey, "primaryKey is null !!!");
        // PRIMARY_KEY is not asserted here; the constructor already guarantees it is set.
        String sql = "DELETE FROM " + TABLE_NAME + " WHERE " + PRIMARY_KEY + "= ?";
        try {
            List<String> params = new ArrayList<>();
            params.add(primaryKey.toString());
            // 建议一次请求只获取同一个连接
            getConn(true);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, params);
            return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "deleteByPrimaryKey sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * 根据指定的业务主键属性删除记录
     */
    public int deleteByBizPrimaryKey(Serializable bizPrimaryKey) {
        AssertUtil.notNull(bizPrimaryKey, "bizPrimaryKey is null !!!");
        String sql = "DELETE FROM " + TABLE_NAME + " WHERE " + BIZ_PRIMARY_KEY + "= ?";
        try {
            List<String> params = new ArrayList<>();
            params.add(bizPrimaryKey.toString());
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, params);
            // 建议一次请求只获取同一个连接
            getConn(true);
            return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "deleteByBizPrimaryKey sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * 根据指定的主键集合删除记录
     */
    public int deleteByPrimaryKeys(List<? extends Serializable> primaryKeys) {
        // Delegates to deleteWhereColumn, which rejects a null or empty list.
        return deleteWhereColumn(PRIMARY_KEY, primaryKeys);
    }

    /**
     * 根据指定的业务主键集合删除记录
     */
    public int deleteByBizPrimaryKeys(List<? extends Serializable> bizPrimaryKeys) {
        return deleteWhereColumn(BIZ_PRIMARY_KEY, bizPrimaryKeys);
    }

    /**
     * 根据指定的字段集合删除记录
     */
    public int deleteWhereColumn(String columnName, List<? extends Serializable> primaryKeys) {
        // A null or empty key list is rejected before any SQL is built, so an empty IN () clause
        // is never produced.
        AssertUtil.notNull(primaryKeys, "primaryKey is null !!!");
        AssertUtil.isFalse(primaryKeys.size() == 0, "primaryKey is null !!!");

        List<String> paramList = new ArrayList<>();
        StringBuilder sql = new StringBuilder("DELETE FROM " + TABLE_NAME + " WHERE " + columnName + " IN (");
        // One placeholder per key: three keys give IN (?,?,?) with the keys bound in list order; a
        // duplicate key just repeats a value.
        for (Serializable primaryKey : primaryKeys) {
            sql.append("?,");
            paramList.add(paramValueToString(primaryKey));
        }
        sql.deleteCharAt(sql.length() - 1);
        sql.append(")");
        try {
            // 建议一次请求只获取同一个连接
            getConn(true);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql.toString(), paramList);
            return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "deleteWhereColumn sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * 执行insert、update、delete语句
     *
     * @param sql
     * @param paramValues
     * @return
     */
    public int executeUpdate(String sql, List<String> paramValues) {
        // Runs caller-supplied SQL on the write connection; paramValues bind to the ? marks in
        // order and may be null for a statement without placeholders.
        try {
            // 建议一次请求只获取同一个连接
            getConn(true);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, paramValues);
            return (Integer) abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "executeUpdate sqlite数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(true);
        }
    }

    /**
     * 执行自定义查询语句
     *
     * @param sql
     * @return
     */
    public List<T> executeQuery(String sql) {
        // A null parameter list leaves the values unset in buildSimpleSqlAndParam.
        return executeQuery(sql, null);
    }

    /**
     * 预编译查询语句，?的参数在paramValues按顺序传递
     *
     * @param sql
     * @param paramValues
     * @return
     */
    public List<T> executeQuery(String sql, List<String> paramValues) {
        try {
            // 建议一次请求只获取同一个连接
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, paramValues);
            // Rows are mapped to the DAO's entity class.
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, clazz);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "executeQuery数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * 执行自定义查询语句
     *
     * @param sql
     * @return
     */
    public Object executeQueryForResultSet(String sql, List<String> paramValues, Class returnType) {
        try {
            // 建议一次请求只获取同一个连接
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, paramValues);
            // Maps rows to returnType rather than the entity class; only the first row is
            // returned, any further rows are dropped, and an empty result gives null.
            List<T> list = abstractSqliteExecute.executeBatchQuery(sqlAndParam, returnType);
            if (CollectionUtil.isEmpty(list)) {
                return null;
            }
            return list.get(0);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "executeQueryForResultSet 数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * 执行结果集不是pojo对象类型
     *
     * @param sql
     * @param paramValues
     * @param resultType  映射对象类型
     * @param <K>
     * @return
     */
    public <K> List<K> executeQueryForListResult(String sql, List<String> paramValues, Class<K> resultType) {
        try {
            // 建议一次请求只获取同一个连接
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, paramValues);
            // Like executeQuery, but rows are mapped to resultType instead of the entity class.
            return abstractSqliteExecute.executeBatchQuery(sqlAndParam, resultType);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "executeQueryForListResult数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    public int count(String sql, List<String> paramValues) {
        try {
            // 建议一次请求只获取同一个连接
            getConn(false);
            SqlAndParam sqlAndParam = buildSimpleSqlAndParam(sql, paramValues);
            // The return class is set on the SqlAndParam and also passed to executeQuery; a null
            // result is reported as 0.
            sqlAndParam.setReturnClass(Integer.class);
            Integer count = abstractSqliteExecute.executeQuery(sqlAndParam, Integer.class);
            return count == null ? 0 : count.intValue();
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "count数据操作异常");
            throw AbstractDao.translateExp(e);
        } finally {
            releaseSource(false);
        }
    }

    /**
     * Keys are database column names. Fields are read from pojo's runtime class but kept only if
     * their name is in columnMapping. Null values and blank strings are dropped, so these methods
     * cannot write NULL or a blank string through an entity, and a null pojo gives an empty map.
     */
    private Map<String, Object> doToColumnMap(T pojo) {
        Map<String, Object> result = new HashMap<>();
        if (pojo == null) {
            return result;
        }
        List<Field> fields = SqLiteDdlHelper.getFields(pojo.getClass());
        for (Field field : fields) {
            if (field.isSynthetic()) {
                continue;
            }
            Object fieldValue = SqLiteDdlHelper.getFieldValue(field, pojo);
            if (fieldValue == null) {
                continue;
            }
            if (fieldValue instanceof String && StringUtil.isBlank((String) fieldValue)) {
                continue;
            }
            String dbColumn = columnMapping.get(field.getName());
            if (dbColumn == null) {
                continue;
            }
            result.put(dbColumn, fieldValue);
        }
        return result;
    }

    /**
     * Casts each mapped object to T unchecked, so a returnType unrelated to T fails only later,
     * when an element is used as T.
     */
    private List<T> convertToResult(ResultSet resultSet, Class returnType) throws Exception {
        List<Object> objects = SqLiteDdlHelper.resultSetToObjList(resultSet, returnType);
        List<T> resultList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(objects)) {
            for (Object object : objects) {
                resultList.add((T) object);
            }
        }
        return resultList;
    }

    /**
     * Binds every parameter with setString, starting at index 1, so all values reach SQLite as
     * text.
     */
    private void bindSqlParams(List<String> params, PreparedStatement preparedStatement) throws SQLException {
        if (CollectionUtil.isEmpty(params)) {
            return;
        }
        int i = FIRST_COLUMN_INDEX;
        for (String param : params) {
            preparedStatement.setString(i++, param);
        }
    }

    /**
     * Returns the literal string "null" for a null value, as String.valueOf(Object) does;
     * SimpleDateFormat is not thread-safe, so a new one is made for each Date.
     */
    public String paramValueToString(Object value) {
        if (value instanceof Date) {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return format.format((Date) value);
        }
        return String.valueOf(value);
    }

    /**
     * Inside a transaction the connection stays bound for later calls. Otherwise the flag decides
     * whether the write or the read connection goes back to the pool, so it must match the flag
     * given to getConn. The context is then cleared so the next getConn starts fresh, and any
     * failure is logged and rethrown through AbstractDao.translateExp.
     */
    @SuppressWarnings("resource")
    private void releaseSource(boolean isWriteConn) {
        try {
            SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
            // 事务期间不释放连接资源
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
            LoggerAsynUtil.error(e, LOGGER, "releaseSource 数据库资源释放失败");
            throw AbstractDao.translateExp(e);
        }
    }

    /**
     * Reuses a connection already bound to the context whatever its read/write kind; otherwise
     * takes a write or read connection from the pool and binds it, so later calls share it until
     * releaseSource.
     */
    private AbstractSqliteConnection getConn(boolean writeOpt) {
        // 没有上下文时新建一个，已绑定连接时直接复用
        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext == null) {
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        }
        if (sqLiteContext.getConnection() != null) {
            return sqLiteContext.getConnection();
        }

        AbstractSqliteConnection conn = null;
        if (writeOpt) {
            conn = sqLiteConnPool.getWriteConn();
        } else {
            conn = sqLiteConnPool.getReadConn();
        }
        if (sqLiteContext != null) {
            sqLiteContext.setConnection(conn);
        }

        return conn;
    }
}
