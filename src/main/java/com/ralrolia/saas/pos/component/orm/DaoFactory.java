/*
 * Builds DAO implementations as dynamic proxies over a given DataSource.
 */
package com.ralrolia.saas.pos.component.orm;

import java.lang.reflect.Proxy;

import javax.sql.DataSource;

public class DaoFactory {

    private DataSource dataSource;

    private DaoFactory() {

    }

    /**
     * Not a singleton: each call returns a new factory bound to the DataSource it is given.
     */
    public static DaoFactory getInstance(DataSource dataSource) {
        DaoFactory daoFactory = new DaoFactory();
        daoFactory.dataSource = dataSource;
        return daoFactory;
    }

    public DataSource getDataSource() {
        return dataSource;
    }


    public <T> T createDao(Class<T> clazz) {
        try {
            // Proxy accepts only an interface here. Every call on the proxy goes to a DaoProxy
            // built with this factory's DataSource, and any failure is rethrown as an unchecked
            // RuntimeException.
            return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new DaoProxy(dataSource));
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

}
