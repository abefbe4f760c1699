/*
 * Holds the directory and file name of a SQLite database as two mutable string fields, with no
 * defaults and no validation.
 */
package com.ralrolia.saas.sqlite.database;

public class SQLiteConfig {

    /**
     * db目录
     */
    private String databasePath;
    /**
     * db名称
     */
    private String databaseName;

    public SQLiteConfig() {
    }

    public String getDatabasePath() {
        return this.databasePath;
    }

    public String getDatabaseName() {
        return this.databaseName;
    }

    public void setDatabasePath(String databasePath) {
        this.databasePath = databasePath;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    /**
     * The output starts with Object's toString, the class name and hash code, and then both
     * fields, which print as null when unset.
     */
    @Override
    public String toString() {
        return "SQLiteConfig(super=" + super.toString() + ", databasePath=" + this.getDatabasePath() + ", databaseName=" + this.getDatabaseName() + ")";
    }
}
