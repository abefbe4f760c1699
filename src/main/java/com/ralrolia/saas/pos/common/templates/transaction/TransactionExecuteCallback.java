/*
 * Holds the work that a transaction template runs; the work may throw InterruptedException.
 */
package com.ralrolia.saas.pos.common.templates.transaction;

public interface TransactionExecuteCallback<T> {
    T doAction() throws InterruptedException;
}
