/*
 * Plain holder for a database directory and file name, with no defaults or checks; toString also
 * embeds Object's own toString through super.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

public class SqliteDbConfig {

    private String dbPath;

    private String dbName;

    public String getDbPath() {
        return dbPath;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    @Override
    public String toString() {
        return "SqliteDbConfig(super=" + super.toString() + ", dbPath=" + this.getDbPath() + ", dbName=" + this.getDbName() + ")";
    }
}
