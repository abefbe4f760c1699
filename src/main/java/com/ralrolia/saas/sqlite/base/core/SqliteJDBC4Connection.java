/*
 * Subclass of the SQLite JDBC connection that records its database file's directory and name, and
 * returns the printing statement proxy from prepareStatement.
 */
package com.ralrolia.saas.sqlite.base.core;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import org.sqlite.jdbc4.JDBC4Connection;

public class SqliteJDBC4Connection extends JDBC4Connection {
    private final String dbName;
    private final String dbPath;

    public SqliteJDBC4Connection(String url, String fileName, Properties prop) throws SQLException {
        super(url, fileName, prop);
        // With a Unix separator, "/data/pos.db" gives dbPath "/data" and dbName "pos.db"; a name
        // with no separator becomes dbName whole with an empty dbPath.
        final int index = fileName.lastIndexOf(File.separator);
        if (index == -1) {
            this.dbName = fileName;
            this.dbPath = "";
        } else {
            this.dbName = fileName.substring(index + 1);
            this.dbPath = fileName.substring(0, index);
        }
    }

    @Override
    public PreparedStatement prepareStatement(String sql,
                                              int resultSetType,
                                              int resultSetConcurrency,
                                              int resultSetHoldability) throws SQLException {
        // The open and cursor checks run first, so a closed connection or unsupported cursor
        // settings fail before a proxy is created.
        this.checkOpen();
        this.checkCursor(resultSetType, resultSetConcurrency, resultSetHoldability);
        return new JDBC4PreparedStatementProxy(this.dbPath, this.dbName, this, sql);
    }
}
