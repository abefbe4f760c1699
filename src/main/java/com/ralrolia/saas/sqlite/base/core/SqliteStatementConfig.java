/*
 * Process-wide switch, read by the statement proxy on each execution, that turns SQL printing on
 * or off.
 */
package com.ralrolia.saas.sqlite.base.core;

public class SqliteStatementConfig {
    private static volatile boolean printSync;

    public synchronized static void setPrintSync(boolean bool) {
        printSync = bool;
    }

    public static boolean isPrintSync() {
        return printSync;
    }
}
