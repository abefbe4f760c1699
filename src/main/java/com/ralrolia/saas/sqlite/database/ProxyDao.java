/*
 * Gives a typed DAO that takes its entity class from the subclass's generic declaration and
 * forwards every operation unchanged to a JdbcDao built for that class. It has to be subclassed
 * with a concrete type argument, because the constructor reads that argument from the generic
 * superclass. The connection pool passed to setConnPool is kept only by the delegate, and
 * getSqLiteConnPool reads it back from there.
 */
package com.ralrolia.saas.sqlite.database;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProxyDao<T> implements Dao<T> {

    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    private Dao<T> proxy;

    @SuppressWarnings("unchecked")
    public ProxyDao() {
        // For class OrderDao extends ProxyDao<Order>, the first actual type argument is Order.
        // Creating a ProxyDao directly makes getGenericSuperclass return a plain Class, and this
        // cast throws ClassCastException.
        ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
        Class<T> clazz = (Class<T>) pt.getActualTypeArguments()[0];
        // The delegate is created once per instance and is never replaced.
        proxy = new JdbcDao<T>(clazz);
    }

    @Override
    public void setConnPool(SqLiteConnPool sqLiteConnPool) {
        // This class keeps no copy of the pool; it lives only in the delegate.
        proxy.setConnPool(sqLiteConnPool);
    }

    @Override
    public int insert(T t) {
        return proxy.insert(t);

    }

    @Override
    public T getByPrimaryKey(Serializable id) {
        return proxy.getByPrimaryKey(id);
    }

    @Override
    public T lockByPrimaryKey(Serializable id) {
        return proxy.lockByPrimaryKey(id);
    }

    @Override
    public T lockByBizPrimaryKey(Serializable id) {
        return proxy.lockByBizPrimaryKey(id);
    }

    @Override
    public T getByBizPrimaryKey(Serializable id) {
        return proxy.getByBizPrimaryKey(id);
    }

    @Override
    public List<T> getByColumn(String column, Serializable idValue) {
        return proxy.getByColumn(column, idValue);
    }

    @Override
    public List<T> lockByColumn(String column, Serializable idValue) {
        return proxy.lockByColumn(column, idValue);
    }

    @Override
    public List<T> getByCondition(T conditionDo) {
        return proxy.getByCondition(conditionDo);
    }

    @Override
    public int updateByPrimaryKey(T t) {
        return proxy.updateByPrimaryKey(t);
    }

    @Override
    public int updateByBizPrimaryKey(T t) {
        return proxy.updateByBizPrimaryKey(t);
    }

    @Override
    public int updateByColumn(String updateColumn, T t) {
        return proxy.updateByColumn(updateColumn, t);
    }

    @Override
    public int updateByCondition(T t, T condition) {
        return proxy.updateByCondition(t, condition);
    }

    @Override
    public int deleteByPrimaryKey(Serializable id) {
        return proxy.deleteByPrimaryKey(id);
    }

    @Override
    public int deleteByBizPrimaryKey(Serializable id) {
        return proxy.deleteByBizPrimaryKey(id);
    }

    @Override
    public int deleteByPrimaryKeys(List<Serializable> pkList) {
        return proxy.deleteByPrimaryKeys(pkList);
    }

    @Override
    public int deleteByBizPrimaryKeys(List<Serializable> pkList) {
        return proxy.deleteByBizPrimaryKeys(pkList);
    }

    @Override
    public int deleteWhereColumn(String column, List<Serializable> pkList) {
        return proxy.deleteWhereColumn(column, pkList);
    }

    @Override
    public int executeUpdate(String sql, List<String> whereValues) {
        return proxy.executeUpdate(sql, whereValues);
    }

    @Override
    public List<T> executeQuery(String sql, List<String> whereValues) {
        return proxy.executeQuery(sql, whereValues);
    }

    @Override
    public int count(String sql, List<String> whereValues) {
        return proxy.count(sql, whereValues);
    }

    public SqLiteConnPool getSqLiteConnPool() {
        // Reads the delegate's sqLiteConnPool field through a cast to AbstractDao rather than
        // through the Dao interface.
        return ((AbstractDao<T>) proxy).sqLiteConnPool;
    }
}
