/*
 * Retries a failed SQLite write when the failure is recognised as a special-character syntax
 * error. doCompensate is the entry point. In mock mode, or for any other error, it logs and
 * rethrows the original exception. For a matching error it reads a JSON switch from
 * PosSwitchClient; when that switch is enabled, SqlProcessUtil rewrites the SQL into a template
 * with bound values, and the statement is re-executed through the AbstractSqliteExecute given to
 * the constructor. Each retry attempt, whether it succeeds or fails, emits one monitoring record,
 * and a failed retry rethrows the first exception rather than the retry's.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.client.PosSwitchClient;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.database.config.SpecialCharProcessSchemeSwitch;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

public class SqlExecuteCompensate {

    /**
     * The "DB_LOGGER" name is shared with SqLiteConnConfigManager, so both write to the same log.
     */
    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    private final AbstractSqliteExecute abstractSqliteExecute;

    private static final String SQLITE_SPECIAL_CHAR_CONFIG_KEY = "SQLITE_SPECIAL_CHAR_CONFIG";

    /**
     * Matched as a substring of the cause message of a wrapped CommonBizException, together with
     * one of the two tokens below.
     */
    private static final String ANDROID_SQLITE_ERROR_SYMBOL = "code 1";
    private static final String UNRECOGNIZED_TOKEN_SYMBOL = "unrecognized token";
    private static final String SYNTAX_ERROR_SYMBOL = "syntax error";

    public SqlExecuteCompensate(AbstractSqliteExecute abstractSqliteExecute) {
        this.abstractSqliteExecute = abstractSqliteExecute;
    }

    /**
     * Returns the retry's result, or throws e unchanged. The mock check comes first, so mock mode
     * never retries.
     */
    public Object doCompensate(SqlAndParam sqlAndParam, Exception e) throws Exception {
        Boolean mock = LocalServerSpringHolder.get().isMock();
        if (BooleanUtil.isTrue(mock)) {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }
        if (isSqliteSyntaxError(e)) {
            return doSqlCompensate(sqlAndParam, e);
        } else {
            LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
            throw e;
        }
    }

    /**
     * Recognises two shapes. One is a CommonBizException whose cause message has "code 1" plus a
     * token. The other is a SQLiteException with result code SQLITE_ERROR plus a token. A null
     * cause or message, or any other exception type, yields false.
     */
    private boolean isSqliteSyntaxError(Exception e) {
        if (e instanceof CommonBizException) {
            Throwable cause = e.getCause();
            return cause != null && cause.getMessage() != null && cause.getMessage().contains(ANDROID_SQLITE_ERROR_SYMBOL) && containErrorChar(cause.getMessage());
        }
        if (e instanceof SQLiteException) {
            SQLiteErrorCode resultCode = ((SQLiteException) e).getResultCode();

            return resultCode != null && resultCode.equals(SQLiteErrorCode.SQLITE_ERROR) && containErrorChar(e.getMessage());
        }
        return false;
    }

    private boolean containErrorChar(String errorMessage) {
        return errorMessage != null && (errorMessage.contains(UNRECOGNIZED_TOKEN_SYMBOL) || errorMessage.contains(SYNTAX_ERROR_SYMBOL));
    }

    /**
     * Mutates sqlAndParam in place by replacing its SQL, parameter list and values before the
     * retry, so later log lines show the rewritten statement. A null or disabled switch skips the
     * retry and rethrows e.
     */
    private Object doSqlCompensate(SqlAndParam sqlAndParam, Exception e) throws Exception {
        Long startMills = System.currentTimeMillis();
        // The bean and the switch value are fetched on every call, so a changed switch takes
        // effect on the next failure.
        PosSwitchClient posSwitchClient = LocalServerSpringHolder.getContext().getBean(PosSwitchClient.class);
        String bizSwitchConfig = posSwitchClient.getBizSwitchConfig(SQLITE_SPECIAL_CHAR_CONFIG_KEY);
        SpecialCharProcessSchemeSwitch specialCharProcessSchemeSwitch = JsonUtil.parseObject(bizSwitchConfig, SpecialCharProcessSchemeSwitch.class);
        if (specialCharProcessSchemeSwitch != null && specialCharProcessSchemeSwitch.isEnableFlag()) {
            try {
                SqlProcessUtil.ProcessResult result = SqlProcessUtil.processSqlSpecialChar(sqlAndParam.getSql(), specialCharProcessSchemeSwitch);
                sqlAndParam.setSql(result.getSqlTemplate());
                sqlAndParam.setParamList(result.getParamList());
                LoggerUtil.info(db_logger, "start execute sql compensate, ProcessResult:" + result);

                // A non-empty parameter list allows batch handling, where valueList holds several
                // rows' values back to back. For example, 2 params and 6 values give batchCount 3.
                // Integer division drops any leftover values.
                if (CollectionUtil.isNotEmpty(result.getParamList())) {
                    int batchCount = result.getValueList().size() / result.getParamList().size();
                    // A batchCount of 0 or 1 falls through to a single execution with the whole
                    // value list.
                    if (batchCount > 1) {
                        for (int i = 0; i < batchCount; i++) {
                            // Row i uses values from i*size to (i+1)*size. With size 2 that is
                            // [0,2), [2,4) and [4,6).
                            int startIndex = i * result.getParamList().size();
                            int endIndex = (i + 1) * result.getParamList().size();
                            sqlAndParam.updateValues(result.getValueList().subList(startIndex, endIndex));
                            abstractSqliteExecute.executeUpdate(sqlAndParam);
                        }
                        printSunfire(startMills, null, result);
                        // Returns the number of executions, not the per-row update counts.
                        return batchCount;
                    }
                }
                sqlAndParam.updateValues(result.getValueList());
                Object executeUpdate = abstractSqliteExecute.executeUpdate(sqlAndParam);
                printSunfire(startMills, null, result);
                return executeUpdate;
            } catch (Throwable e1) {
                printSunfire(startMills, e1, null);
                LoggerUtil.error(e1, db_logger, "sqlAndParam:{0}", sqlAndParam);
                throw e;
            }
        }
        LoggerUtil.error(e, db_logger, "sqlAndParam:{0}", sqlAndParam);
        throw e;
    }

    /**
     * Status is "Y" when throwable is null and "N" plus error fields otherwise; rt is the elapsed
     * milliseconds since startMills. Any exception here is logged and swallowed, so monitoring
     * cannot change the retry outcome.
     */
    private void printSunfire(Long startMills, Throwable throwable, SqlProcessUtil.ProcessResult result) {
        try {
            boolean hasError = ObjectUtil.isNotNull(throwable);
            long rt = System.currentTimeMillis() - startMills;
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt(StringUtil.toString(rt));
            sunfireLog.setBizProperty("EXIST_SPECIAL_CHAR");
            sunfireLog.setBizCategory("SYNTAX_ERROR");
            sunfireLog.setStatus(hasError ? "N" : "Y");
            sunfireLog.setBizAction(SunfireActionEnum.DAO_MONITOR.getCode());
            if (hasError) {
                sunfireLog.setErrorMessage(throwable.getMessage());
                sunfireLog.setErrorCode("SYNTAX_ERROR");
            }
            // result is null on the failure path, so the extra info is attached only after a
            // successful retry.
            if (result != null) {
                SyntaxErrorExtraInfo extraInfo = new SyntaxErrorExtraInfo(result.getDmlType(), result.getTableName(), result.getSpecialChars());
                sunfireLog.setBizExtra1(extraInfo.toString());
            }
            SunfireLoggerUtil.info(sunfireLog, null);
        } catch (Throwable t) {
            LoggerUtil.error(t, db_logger, "打印DAO—sunfire异常");
        }
    }

    /**
     * Renders the DML type, table name and special characters into the compact string stored in
     * bizExtra1.
     */
    private static class SyntaxErrorExtraInfo {
        private String dmlType;
        private String tableName;
        private List<String> specialCharItems;

        public SyntaxErrorExtraInfo(String dmlType, String tableName, List<String> specialChars) {
            this.dmlType = dmlType;
            this.tableName = tableName;
            this.specialCharItems = specialChars;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{dmlType=").append(dmlType)
                    .append(", tableName=").append(tableName)
                    .append(", chars=").append("[");
            // Items are joined with '|' and the trailing separator is removed. For example,
            // ["x","y"] gives "[x|y]", while null or empty gives "[]".
            if (CollectionUtil.isNotEmpty(specialCharItems)) {
                for (String specialCharItem : specialCharItems) {
                    sb.append(specialCharItem).append('|');
                }
                sb.deleteCharAt(sb.length() - 1);
            }
            sb.append("]}");
            return sb.toString();
        }

        public String getDmlType() {
            return dmlType;
        }

        public void setDmlType(String dmlType) {
            this.dmlType = dmlType;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public List<String> getSpecialCharItems() {
            return specialCharItems;
        }

        public void setSpecialCharItems(List<String> specialCharItems) {
            this.specialCharItems = specialCharItems;
        }
    }


}
