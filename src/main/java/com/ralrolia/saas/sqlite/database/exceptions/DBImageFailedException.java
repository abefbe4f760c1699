/*
 * Carries the SQLite result code through SQLiteException and adds the name of the affected
 * database, so a handler can tell which file failed.
 */
package com.ralrolia.saas.sqlite.database.exceptions;

import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

/**
 * A database file whose image is damaged (for example SQLITE_CORRUPT), with the database name.
 */
public class DBImageFailedException extends SQLiteException {

    private final String dbName;

    public DBImageFailedException(String message, SQLiteErrorCode resultCode, String dbName) {
        super(message, resultCode);
        this.dbName = dbName;
    }

    public String getDbName() {
        return dbName;
    }
}
