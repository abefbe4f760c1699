/*
 * Adds one payload of type T to BaseResult; both constructors leave the inherited fields to
 * BaseResult's no-argument constructor, and toString prints super.toString() before the data.
 */
package com.ralrolia.pos.common.base;

/**
 * 带数据的业务结果
 */
public class CommonBizResult<T> extends BaseResult {

    private T data;

    /**
     * success stays true, as set by the no-argument BaseResult constructor.
     */
    public CommonBizResult() {
    }

    /**
     * Stores data as given, null included, and sets nothing else.
     */
    public CommonBizResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommonBizResult(" +
                "super=" + super.toString() +
                ", data=" + this.getData() +
                ")";
    }
}
