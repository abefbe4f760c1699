/*
 * Mutable holder of a JDBC connection, its data source and a write flag; ContextStack stacks
 * these, and ThreadContextHolder exposes the top one for each thread.
 */
package com.ralrolia.saas.pos.component.orm.context;

import java.sql.Connection;

import javax.sql.DataSource;

import lombok.ToString;

@ToString(callSuper = true)
public class Context {

    /**
     * Starts false, but setWrite accepts null, after which unboxing the result of getWrite throws
     * NullPointerException.
     */
    private Boolean  write = false;

    private Connection connection;

    private DataSource dataSource;

    public Boolean getWrite() {
        return write;
    }

    public Connection getConnection() {
        return connection;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setWrite(Boolean write) {
        this.write = write;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
