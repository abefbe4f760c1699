/*
 * Mutable generic holder for one value of type R; data stays null until setData is called.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

/**
 * Wraps a generated value so it can be recorded as content.
 */
public class GenResult<R> {

    private R data;

    public R getData() {
        return data;
    }

    public void setData(R data) {
        this.data = data;
    }
}
