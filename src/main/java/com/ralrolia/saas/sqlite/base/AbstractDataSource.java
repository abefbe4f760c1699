/*
 * Base for data sources bound to one database file, fixed at construction by its directory and
 * file name. Subclasses decide how a connection is opened, either with defaults or with a given
 * SqLiteConnConfig, and throw SQLException when it cannot be opened.
 */
package com.ralrolia.saas.sqlite.base;

import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;

import java.sql.SQLException;

/**
 * Opens connections to one database file, named by its directory (dbPath) and file name (dbName).
 */
public abstract class AbstractDataSource {

    private final String dbPath;

    private final String dbName;

    public AbstractDataSource(String dbPath, String dbName) {
        this.dbPath = dbPath;
        this.dbName = dbName;
    }

    public String getDbPath() {
        return dbPath;
    }

    public String getDbName() {
        return dbName;
    }

    public abstract AbstractSqliteConnection getConnection() throws SQLException;

    public abstract AbstractSqliteConnection getConnection(SqLiteConnConfig config) throws SQLException;
}
