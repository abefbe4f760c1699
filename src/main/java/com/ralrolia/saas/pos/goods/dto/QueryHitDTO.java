/*
 * Splits a query result into the found part and the not-found part, both of the same type T, such
 * as two lists.
 */
package com.ralrolia.saas.pos.goods.dto;

public class QueryHitDTO<T> {

    /**
     * 命中数据
     */
    private T hitData;

    /**
     * 未命中数据
     */
    private T notHitData;


    /**
     * Leaves both parts null.
     */
    public QueryHitDTO() {
    }

    public QueryHitDTO(T hitData, T notHitData) {
        this.hitData = hitData;
        this.notHitData = notHitData;
    }

    public T getHitData() {
        return hitData;
    }

    public void setHitData(T hitData) {
        this.hitData = hitData;
    }

    public T getNotHitData() {
        return notHitData;
    }

    public void setNotHitData(T notHitData) {
        this.notHitData = notHitData;
    }
}
