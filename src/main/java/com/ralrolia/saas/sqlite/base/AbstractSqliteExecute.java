/*
 * Abstract contract for running SQL described by a SqlAndParam: a general execute, an update, and
 * queries that map results to a single object or to a list of the given class.
 */
package com.ralrolia.saas.sqlite.base;

import com.ralrolia.saas.sqlite.base.param.SqlAndParam;

import java.util.List;

public abstract class AbstractSqliteExecute {
    public abstract Object execute(SqlAndParam sqlAndParam) throws Exception;

    public abstract Object executeUpdate(SqlAndParam sqlAndParam) throws Exception;

    public abstract <T> T executeQuery(SqlAndParam sqlAndParam, Class<T> resultClass) throws Exception;

    public abstract <T> List<T> executeBatchQuery(SqlAndParam sqlAndParam, Class<T> resultClass) throws Exception;

}
