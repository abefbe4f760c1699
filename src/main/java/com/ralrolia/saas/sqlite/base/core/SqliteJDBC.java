/*
 * Swaps the SQLite driver in DriverManager when this class is initialized, then turns each
 * matching URL into a SqliteJDBC4Connection. The class must be initialized before the first
 * connection is requested.
 */
package com.ralrolia.saas.sqlite.base.core;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

import org.sqlite.JDBC;

/**
 * JDBC driver for "jdbc:sqlite:" URLs that opens SqliteJDBC4Connection, so prepared statements can
 * report their database. Loading this class registers it in DriverManager in place of the
 * library's own org.sqlite.JDBC, which would otherwise answer the same URLs first.
 */
public class SqliteJDBC extends JDBC {

    static {
        try {
            Enumeration<Driver> drivers = DriverManager.getDrivers();
            while (drivers.hasMoreElements()) {
                Driver driver = drivers.nextElement();
                // The class match is exact, so subclasses of JDBC, this driver among them, stay
                // registered.
                if (driver.getClass() == JDBC.class) {
                    DriverManager.deregisterDriver(driver);
                }
            }
            DriverManager.registerDriver(new SqliteJDBC());
        } catch (SQLException e) {
            // A failed registration fails class initialization, so later uses of this class throw
            // NoClassDefFoundError instead of quietly falling back to another driver.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns null for URLs of other drivers, as DriverManager expects.
     */
    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!isValidURL(url)) {
            return null;
        }
        // Whitespace around the URL is dropped. The file name is whatever follows the jdbc:sqlite:
        // prefix, so jdbc:sqlite:/data/a.db gives /data/a.db.
        String trimmedUrl = url.trim();
        String fileName = trimmedUrl.substring(PREFIX.length());
        return new SqliteJDBC4Connection(trimmedUrl, fileName, info);
    }
}
