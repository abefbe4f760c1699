/*
 * Holds one business step as before(), doAction() returning R, then after().
 */
package com.ralrolia.saas.pos.common.emulate.template;

/**
 * biz doAction wrapper
 */

public abstract class BaseBizAction<R> {

    public void before() {}

    public abstract R doAction();

    public void after() {}
}
