/*
 * Abstract wrapper for one business action that returns R from doAction.
 */
package com.ralrolia.saas.pos.common.templates;

/**
 * 封装的业务动作
 */
public abstract class BizAction<R> {

    public abstract R doAction();
}
