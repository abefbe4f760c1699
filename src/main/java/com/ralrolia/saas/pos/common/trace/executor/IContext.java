/*
 * Callbacks that ExecutorContext runs when it installs and removes a context on a thread.
 */
package com.ralrolia.saas.pos.common.trace.executor;

public interface IContext {
    void buildContext();
    void clearContext();
}
