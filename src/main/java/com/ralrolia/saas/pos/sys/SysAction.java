/*
 * Base for a unit of work whose doAction result callers wrap.
 */
package com.ralrolia.saas.pos.sys;

public abstract class SysAction<R> {

    public abstract R doAction();

}
