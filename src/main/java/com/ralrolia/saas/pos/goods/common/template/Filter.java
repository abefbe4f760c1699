/*
 * Abstract pair of steps: apply tests a target, transfer maps it to R.
 */
package com.ralrolia.saas.pos.goods.common.template;

public abstract class Filter<T, R> {
    public abstract boolean apply(T target);

    public abstract R transfer(T target);
}
