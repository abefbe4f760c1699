/*
 * Work run by TransactionTemplate.execute, whose result execute returns.
 */
package com.ralrolia.saas.pos.component.orm.transaction;

public interface TransactionCallback {
    /**
     * 具体执行的操作
     */
    <T> T doAction();
}
