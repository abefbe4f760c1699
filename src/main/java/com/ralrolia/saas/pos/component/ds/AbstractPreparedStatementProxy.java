/*
 * JDK dynamic-proxy handler around a FetchPreparedStatement. While recording is on, it sends
 * parameterless execute calls on update statements to the subclass, then reports the returned SQL
 * execution info to the record client. Subclasses supply isUpdateSql and doExecSql. Every other
 * call, including methods declared by Object, is passed to the wrapped statement.
 */
package com.ralrolia.saas.pos.component.ds;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.ds.dto.ExecResultDTO;
import com.ralrolia.saas.pos.component.ds.dto.SqlExecInfoDTO;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PreparedStatement 的代理基础抽象
 */
public abstract class AbstractPreparedStatementProxy implements InvocationHandler {

    protected final static Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    protected final String dbPath;
    protected final String dbName;
    protected final FetchPreparedStatement preparedStatement;

    public AbstractPreparedStatementProxy(String dbPath, String dbName, FetchPreparedStatement preparedStatement) {
        this.dbPath = dbPath;
        this.dbName = dbName;
        this.preparedStatement = preparedStatement;
    }

    protected abstract boolean isUpdateSql();
    protected abstract ExecResultDTO doExecSql(Method method, Object[] args);

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // The Object check runs first, so toString, equals and hashCode never reach support or the
        // subclass. Support itself calls isUpdateSql only after the recording flag is on.
        if (!(method.getDeclaringClass().equals(Object.class)) && EmulateAssist.isRecordOpen() && support(method)) {
            ExecResultDTO result = doExecSql(method, args);
            // Runs only after doExecSql returns. If the subclass throws, nothing is collected and
            // the exception reaches the caller.
            collect(result.getExecInfo());
            return result.getExecResult();
        }

        try {
            return method.invoke(preparedStatement, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers get the statement's own exception, such as
            // SQLException, instead of InvocationTargetException.
            throw e.getTargetException();
        }
    }

    private void collect(SqlExecInfoDTO execInfo) {
        // Requires AppContextHolder to hold a context before recording starts, because the app
        // name is read from it on every collected execution.
        CollectDTO collectDTO = CollectDTO.builder()
                .ts(execInfo.getTs())
                .recordType(RecordTypeEnum.SQL_EXECUTE)
                .appName(AppContextHolder.get().getAppName())
                .content(execInfo)
                .build();
        ClientManager.getRecordClient().collect(collectDTO);
    }

    private static final String EXEC_BATCH = "executeBatch";

    private static final Set<String> CARE_METHODS = new HashSet<>();

    static {
        CARE_METHODS.add("execute");
        CARE_METHODS.add("executeBatch");
        CARE_METHODS.add("executeQuery");
        CARE_METHODS.add("executeUpdate");
    }

    private boolean support(Method method) {
        try {
            Class<?>[] paramTypes = method.getParameterTypes();
            // Matches by name and arity only. For example, executeUpdate() with zero parameters is
            // diverted, while executeUpdate(String) has one parameter and is delegated to the real
            // statement.
            return StringUtil.isNotEmpty(method.getName())
                    && isUpdateSql()
                    && CARE_METHODS.contains(method.getName())
                    && (ObjectUtil.isNull(paramTypes) || paramTypes.length <= 0);
        } catch (Throwable e) {
            throw e;
        }
    }
}
