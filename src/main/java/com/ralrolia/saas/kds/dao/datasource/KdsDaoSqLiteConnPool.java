/*
 * Creates the pooled SQLite connections for the kitchen database file during Spring's
 * post-construct step and exposes them through the getter. Callers get null if
 * LocalServerSpringHolder held no context when the bean was built, since the pool is then never
 * created.
 */
package com.ralrolia.saas.kds.dao.datasource;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.sqlite.database.SQLitePoolManager;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;

import java.sql.SQLException;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component
public class KdsDaoSqLiteConnPool {
    private SqLiteConnPool sqLiteConnPool;

    public static String DB_NAME = "offline-kds-kitchen.db";

    @PostConstruct
    private void init() {
        try {
            LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
            if (localServerSpringContext != null) {
                sqLiteConnPool = SQLitePoolManager.createSQLiteConnPool(localServerSpringContext.getDbPath(), DB_NAME, true);
            }
        } catch (SQLException e) {
            // Opening failures surface as an unchecked exception, which stops this bean's
            // creation.
            throw new RuntimeException(e);
        }
    }

    public SqLiteConnPool getSqLiteConnPool() {
        return sqLiteConnPool;
    }
}
