/*
 * Runs a callback through execute and returns the callback's result.
 */
package com.ralrolia.saas.pos.common.templates.transaction;

public interface TransactionTemplate {
    <T> T execute(TransactionExecuteCallback<T> executeCallback);
}
