/*
 * Builds a single manager that, when first constructed, loads every SqlPrinter implementation
 * found through ServiceLoader into a list. Callers reach it through getInstance, so discovery
 * happens once per loaded class.
 */
package com.ralrolia.saas.sqlite.base.spi;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.util.List;
import java.util.ServiceLoader;

/**
 * sql打印管理
 */
public class SqlPrinterManager {

    private static SqlPrinterManager I;

    private final List<SqlPrinter> printers = ListUtil.list(true);

    private SqlPrinterManager() {

        ServiceLoader<SqlPrinter> serviceLoader = ServiceLoader.load(SqlPrinter.class);
        for (SqlPrinter printer : serviceLoader) {
            this.printers.add(printer);
        }

    }

    public List<SqlPrinter> getPrinters() {
        return printers;
    }

    /**
     * The null check is repeated inside the lock so two threads racing here still create only one
     * manager.
     */
    public static SqlPrinterManager getInstance() {
        if (null == I) {
            synchronized (SqlPrinterManager.class) {
                if (null == I) {
                    I = new SqlPrinterManager();
                }
            }
        }

        return I;
    }

}
