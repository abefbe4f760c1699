/*
 * Carries the location of one database file. The two-argument constructor leaves notExistDB null,
 * so it reads as unknown until a caller sets it, and code that unboxes it must handle null.
 */
package com.ralrolia.saas.sqlite.crypt.entity;

/**
 * Where a database file lives: its directory and its file name. notExistDB is set when the file
 * has not been created yet.
 */
public class SqliteDbBasicInfo {

    private String dbPath;

    private String dbName;

    private Boolean notExistDB;

    public SqliteDbBasicInfo(String dbPath, String dbName) {
        this.dbPath = dbPath;
        this.dbName = dbName;
    }

    public String getDbPath() {
        return dbPath;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public Boolean getNotExistDB() {
        return notExistDB;
    }

    public void setNotExistDB(Boolean notExistDB) {
        this.notExistDB = notExistDB;
    }
}
