/*
 * Extends the SQLite JDBC prepared statement so that, when the SqliteStatementConfig flag is on,
 * each execute reads the statement's SQL and batch values, runs while holding the lock of the
 * connection's database object, and then passes a SqlPrintDTO to every registered SqlPrinter. When
 * the flag is off, each call goes straight to the parent. fetchSqlProperties must run before
 * execution, because it fills the sqlVal, batchVal and sqlExecType fields that printSql then
 * reads.
 */
package com.ralrolia.saas.sqlite.base.core;

import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.enums.SqlExecTypeEnum;
import com.ralrolia.saas.sqlite.base.spi.SqlPrintDTO;
import com.ralrolia.saas.sqlite.base.spi.SqlPrinter;
import com.ralrolia.saas.sqlite.base.spi.SqlPrinterManager;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteConnection;
import org.sqlite.core.CoreStatement;
import org.sqlite.jdbc4.JDBC4PreparedStatement;

public class JDBC4PreparedStatementProxy extends JDBC4PreparedStatement {
    private static final Logger LOGGER = LoggerFactory.getLogger(JDBC4PreparedStatementProxy.class);

    private final String dbName;

    private final String dbPath;

    private final SQLiteConnection sqLiteConnection;

    /**
     * sqlVal and batchVal are refreshed on each printed execution; if the reflective read fails,
     * the values from the previous call stay in place.
     */
    private Object sqlVal;

    private Object batchVal;

    private SqlExecTypeEnum sqlExecType;

    public JDBC4PreparedStatementProxy(String dbPath, String dbName, SQLiteConnection conn, String sql) throws SQLException {
        super(conn, sql);
        this.dbName = dbName;
        this.dbPath = dbPath;
        this.sqLiteConnection = conn;
    }

    @Override
    public ResultSet executeQuery() throws SQLException {
        // The flag is read on every call, so switching it at runtime affects the next execution.
        if (!SqliteStatementConfig.isPrintSync()) {
            return super.executeQuery();
        }

        this.fetchSqlProperties();
        long _at;
        ResultSet result;
        // Taking the timestamp and executing inside one lock on the database object keeps
        // timestamps in execution order among callers that lock the same object.
        synchronized (sqLiteConnection.getDatabase()) {
            _at = RecordTsUtil.genRecordTs();
            result = super.executeQuery();
        }
        // Printing happens after the lock is released, so printers do not block other statements;
        // if execution throws, nothing is printed.
        this.printSql(_at);
        return result;
    }

    @Override
    public int executeUpdate() throws SQLException {
        if (!SqliteStatementConfig.isPrintSync()) {
            return super.executeUpdate();
        }

        this.fetchSqlProperties();
        final long _at;
        final int result;
        synchronized (sqLiteConnection.getDatabase()) {
            _at = RecordTsUtil.genRecordTs();
            result = super.executeUpdate();
        }
        this.printSql(_at);
        return result;
    }

    @Override
    public boolean execute() throws SQLException {
        if (!SqliteStatementConfig.isPrintSync()) {
            return super.execute();
        }

        this.fetchSqlProperties();
        final long _at;
        final boolean result;
        synchronized (sqLiteConnection.getDatabase()) {
            _at = RecordTsUtil.genRecordTs();
            result = super.execute();
        }
        this.printSql(_at);
        return result;
    }

    private void printSql(long at) {
        // Without captured SQL there is nothing to print.
        if (ObjectUtil.isNull(sqlVal)) {
            return;
        }
        // The batch value is cast to Object[] only when it is present; otherwise the DTO gets a
        // null batch.
        final SqlPrintDTO dto = SqlPrintDTO.builder()
                .ts(at)
                .dbPath(this.dbPath)
                .dbName(this.dbName)
                .execType(sqlExecType)
                .sql(sqlVal.toString())
                .batch((ObjectUtil.isNull(batchVal)) ? null : (Object[]) batchVal)
                .build();

        // Printers run in order on the calling thread; a runtime exception from one reaches the
        // execute caller even though the statement has already run.
        List<SqlPrinter> printers = SqlPrinterManager.getInstance().getPrinters();
        if (CollectionUtil.isNotEmpty(printers)) {
            for (SqlPrinter printer : printers) {
                printer.print(dto);
            }
        }
    }

    private void fetchSqlProperties() {
        try {
            // The private sql and batch fields are declared on CoreStatement, so they are read by
            // reflection on this instance; any failure is logged and not rethrown.
            final Field sqlField = CoreStatement.class.getDeclaredField("sql");
            final Field batchField = CoreStatement.class.getDeclaredField("batch");
            sqlField.setAccessible(true);
            batchField.setAccessible(true);
            this.sqlVal = sqlField.get(this);
            this.batchVal = batchField.get(this);
        } catch (Throwable t) {
            LoggerUtil.error(t, LOGGER, "get sqlAndBatch failed");
        }

        // Runs even when the read failed; a null sqlVal is classified as UPDATE.
        this.sqlExecType = SqlExecTypeEnum.getBySql(sqlVal);
    }
}
