/*
 * Creates DAO instances as JDK dynamic proxies of a requested interface. Each proxy gets a new
 * SqLiteProxy handler sharing the factory's one SqLiteConnPool, and getInstance always builds a
 * new factory.
 */
package com.ralrolia.saas.sqlite.database;

import java.lang.reflect.Proxy;

public class DaoFactory {
    private final SqLiteConnPool sqLiteConnPool;

    public DaoFactory(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }

    public SqLiteConnPool getSqLiteConnPool() {
        return sqLiteConnPool;
    }

    public static DaoFactory getInstance(SqLiteConnPool sqLiteConnPool) {
        return new DaoFactory(sqLiteConnPool);
    }

    public <T> T createDao(Class<T> clazz) {
        try {
            // clazz must be an interface, or Proxy.newProxyInstance throws
            // IllegalArgumentException, which is rethrown wrapped in a RuntimeException.
            return (T) Proxy.newProxyInstance(clazz.getClassLoader(),
                    new Class<?>[] { clazz },  new SqLiteProxy(sqLiteConnPool));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
