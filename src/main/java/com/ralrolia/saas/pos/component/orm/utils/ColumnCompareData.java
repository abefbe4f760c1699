/*
 * Mutable pair of a state int and a data value of any type; both can be replaced through setters.
 */
package com.ralrolia.saas.pos.component.orm.utils;

/**
 * One entry while replaying a column diff: the column model and state bits (1 inserted, 4 changed,
 * 8 moved).
 */
public class ColumnCompareData<T> {

    /**
     * Set freely by callers; this class never checks it against the listed bits.
     */
    private int state;

    private T data;

    public ColumnCompareData(int state, T data) {
        this.state = state;
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
