/*
 * Sqlite-specific base for prepared-statement proxies: it decides whether a statement changes data
 * by examining its SQL text, and runs a reflected statement method while holding the monitor of
 * the object returned by getDb(). The outcome is wrapped together with an SqlExecInfoDTO in an
 * ExecResultDTO, and every failure is rethrown as the original throwable.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.component.ds.AbstractPreparedStatementProxy;
import com.ralrolia.saas.pos.component.ds.FetchPreparedStatement;
import com.ralrolia.saas.pos.component.ds.dto.ExecResultDTO;
import com.ralrolia.saas.pos.component.ds.dto.SqlExecInfoDTO;
import com.ralrolia.saas.pos.component.ds.enums.SqlExecTypeEnum;
import com.ralrolia.saas.pos.component.ds.sqlite.util.SqliteSqlTypeUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.List;

public abstract class AbstractSqlitePreparedStatementProxy extends AbstractPreparedStatementProxy {

    public AbstractSqlitePreparedStatementProxy(String dbPath, String dbName, FetchPreparedStatement preparedStatement) {
        super(dbPath, dbName, preparedStatement);
    }

    /**
     * Its monitor is what serializes executions, so it must be the same object for every proxy on
     * one database; a fresh object per call would give no mutual exclusion.
     */
    protected abstract Object getDb() throws SQLException;

    @Override
    protected boolean isUpdateSql() {
        String sql = this.preparedStatement.getSql();
        return SqliteSqlTypeUtil.isUpdateSql(sql);
    }

    protected ExecResultDTO doExecSql(Method method, Object[] args) {
        try {
            List<Object[]> batch = this.preparedStatement.getBatch();

            long ts;

            Object result;

            // Taking the timestamp and invoking under one lock means no other thread locking the
            // same object can run a statement between the two steps.
            synchronized (getDb()) {
                ts = RecordTsUtil.genRecordTs();
                result = method.invoke(this.preparedStatement, args);
            }

            SqlExecInfoDTO execInfoDTO = SqlExecInfoDTO.builder()
                    .sql(this.preparedStatement.getSql())
                    .dbName(this.dbName)
                    .execType(SqlExecTypeEnum.UPDATE)
                    .bathes(batch)
                    .ts(ts)
                    .build();
            ExecResultDTO execResultDTO = new ExecResultDTO();
            execResultDTO.setExecResult(result);
            execResultDTO.setExecInfo(execInfoDTO);
            return execResultDTO;
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the given throwable unchanged, including checked exceptions, without declaring them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original object is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
