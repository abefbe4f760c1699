/*
 * Declares a generic DAO contract over entity type T: single-row reads by primary key or business
 * key, with lock variants; list reads by column or condition object; updates and deletes keyed the
 * same ways; and raw-SQL update, query and count methods whose ? parameters are passed as ordered
 * strings. setConnPool supplies the connection pool an implementation works against.
 */
package com.ralrolia.saas.sqlite.database;

import java.io.Serializable;
import java.util.List;

public interface Dao<T> {

    /**
     * Receives the SqLiteConnPool for the implementation to use.
     */
    void setConnPool(SqLiteConnPool connPool);
    
    /**
     * 插入一条记录，实体所有非null熟悉都进行插入
     */
    public int insert(T entity);

    /**
     * 根据指定的主键属性获取一条记录
     */
    public T getByPrimaryKey(Serializable primaryKey);

    /**
     * lockByPrimaryKey
     *
     * @param primaryKey
     * @return
     */
    public T lockByPrimaryKey(Serializable primaryKey);

    /**
     * lockByBizPrimaryKey
     *
     * @param bizPrimaryKey
     * @return
     */
    public T lockByBizPrimaryKey(Serializable bizPrimaryKey);

    /**
     * 根据指定的业务主键属性获取一条记录
     */
    public T getByBizPrimaryKey(Serializable bizPrimaryKey);


    /**
     * 根据指定的字段获取记录
     */
    public List<T> getByColumn(String columnName, Serializable columnValue);

    /**
     * lockByColumn
     *
     * @param columnName
     * @param columnValue
     * @return
     */
    public List<T> lockByColumn(String columnName, Serializable columnValue);

    /**
     * 获取记录，根据BaseDO中非null的属性生成where条件
     */
    public List<T> getByCondition(T conditionDo);


    /**
     * 根据指定的主键属性更新记录，所有非null字段都会更新
     */
    public int updateByPrimaryKey(T doPojo);

    /**
     * 根据指定的业务主键属性更新记录，所有非null字段都会更新
     */
    public int updateByBizPrimaryKey(T doPojo);

    /**
     * 根据指定的字段更新记录，所有非null字段都会更新
     */
    public int updateByColumn(String columnName, T doPojo);

    /**
     * 更新记录，根据conditionDo中非null的属性生成where条件，所有非null字段都会更新，condition不能为空，否则数据不安全
     */
    public int updateByCondition(T doPojo, T condition);

    /**
     * 根据指定的主键属性删除记录
     */
    public int deleteByPrimaryKey(Serializable primaryKey);

    /**
     * 根据指定的业务主键属性删除记录
     */
    public int deleteByBizPrimaryKey(Serializable bizPrimaryKey);

    /**
     * 根据指定的主键集合删除记录
     */
    public int deleteByPrimaryKeys(List<Serializable> primaryKeys);

    /**
     * 根据指定的业务主键集合删除记录
     */
    public int deleteByBizPrimaryKeys(List<Serializable> bizPrimaryKeys);

    /**
     * 根据指定的字段集合删除记录
     */
    public int deleteWhereColumn(String columnName, List<Serializable> primaryKeys);

    /**
     * 执行insert、update、delete语句
     *
     * @param sql
     * @param paramValues
     * @return
     */
    public int executeUpdate(String sql, List<String> paramValues);

    /**
     * 预编译查询语句，?的参数在paramValues按顺序传递
     *
     * @param sql
     * @param paramValues
     * @return
     */
    public List<T> executeQuery(String sql, List<String> paramValues);

    /**
     * Takes a complete SQL statement and its ordered ? values and returns an int.
     */
    public int count(String sql, List<String> paramValues);
}
