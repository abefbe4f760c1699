/*
 * Acts as a JDBC DataSource for one SQLite file named by an instance SQLiteConfig. Each
 * getConnection call opens a new driver connection, using the file URL or an in-memory URL when
 * the name ends with "::memory:". It also holds static per-thread slots for a database path and
 * name, separate from the instance config.
 */
package com.ralrolia.saas.sqlite.database;

import java.io.File;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class SqLiteDataSource implements DataSource {
    /**
     * The path and name are per-thread values, not linked to sqLiteConfig; clear removes both so a
     * reused thread sees no stale value.
     */
    private static final ThreadLocal<String> DB_PATH = new ThreadLocal<>();

    private static final ThreadLocal<String> DB_NAME  = new ThreadLocal<>();

    private final SQLiteConfig sqLiteConfig = new SQLiteConfig();

    private static final String DB_PREFIX = "jdbc:sqlite:";

    public static final String MEMORY_MODE_SUFFIX = "::memory:";

    private static final String SQLITE_MEMORY_JDBC = DB_PREFIX+":memory:";

    public SqLiteDataSource(String databasePath, String databaseName) {
        sqLiteConfig.setDatabaseName(databaseName);
        sqLiteConfig.setDatabasePath(databasePath);
    }

    public SQLiteConfig getSqLiteConfig() {
        return sqLiteConfig;
    }

    /**
     * Class.forName initialises the driver class, the usual way a JDBC driver registers with
     * DriverManager. With path "/data/" and name "pos.db" the URL is "jdbc:sqlite:/data/pos.db";
     * the path must already end with a separator.
     */
    @Override
    public synchronized Connection getConnection() throws SQLException {
        String driverClazz = "com.ralrolia.saas.sqlite.base.core.SqliteJDBC";
        try {
            Class.forName(driverClazz);
        } catch ( ClassNotFoundException e ) {
            throw new UnsupportedOperationException("加载JDBC驱动失败:"+driverClazz);
        }
        String url = DB_PREFIX+this.sqLiteConfig.getDatabasePath() + this.sqLiteConfig.getDatabaseName();
        if ( isMemoryMode() ){
            url = SQLITE_MEMORY_JDBC;
        }

        // These driver settings are fixed per connection: 4096-byte pages and a cache of 1024
        // pages.
        org.sqlite.SQLiteConfig sqLiteConfig = new org.sqlite.SQLiteConfig();
        sqLiteConfig.setPageSize(4096);
        sqLiteConfig.setCacheSize(1024);
        sqLiteConfig.setDefaultCacheSize(1024);
        return DriverManager.getConnection(url, sqLiteConfig.toProperties());
    }

    @Override
    public Connection getConnection(String username, String password) throws SQLException {
        throw new UnsupportedOperationException("not support username and password");
    }


    @Override
    public int getLoginTimeout() throws SQLException {
        return 0;
    }

    @Override
    public void setLoginTimeout(int timeout) throws SQLException {
        throw new UnsupportedOperationException("setLoginTimeout");
    }

    @Override
    public PrintWriter getLogWriter() {
        throw new UnsupportedOperationException("getLogWriter");
    }

    @Override
    public void setLogWriter(PrintWriter pw) throws SQLException {
        throw new UnsupportedOperationException("setLogWriter");
    }


    /**
     * Class.cast throws ClassCastException when iface is not implemented, rather than
     * SQLException.
     */
    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.cast(this);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }

    @Override
    public Logger getParentLogger() {
        return Logger.getLogger(Logger.GLOBAL_LOGGER_NAME);
    }

    /**
     * Needs a non-null database name; for example "cache::memory:" selects in-memory mode.
     */
    public boolean isMemoryMode(){
        return this.sqLiteConfig.getDatabaseName().endsWith(MEMORY_MODE_SUFFIX);
    }

    /**
     * Deletes only an existing regular file at path+name; directories are left alone.
     */
    private void deleteDb() {
        File file = new File(sqLiteConfig.getDatabasePath() + sqLiteConfig.getDatabaseName());
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    public static void setDatabaseName(String databaseName) {
        DB_NAME.set(databaseName);
    }

    public static void setDatabasePath(String databasePath) {
        DB_PATH.set(databasePath);
    }

    public static String getDatabaseName() {
        return DB_NAME.get();
    }

    public static String getDatabasePath() {
        return DB_PATH.get();
    }

    public static void clear() {
        DB_NAME.remove();
        DB_PATH.remove();
    }

    public static void clearDatabaseName() {
        DB_NAME.remove();
    }

    public static void clearDatabasePath() {
        DB_PATH.remove();
    }
}
