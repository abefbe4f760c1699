/*
 * Cache entry holding a typed value plus two flags, empty and compress, that default to false and
 * are set independently of the value. toString prints both flags and the value's own string form.
 */
package com.ralrolia.saas.pos.common.templates.cache.result;

public class DataEntry<T> {

    private boolean empty = false;

    private boolean isCompress = false;

    T value;

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isCompress() {
        return isCompress;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "DataEntry{" +
                "empty=" + empty +
                ", isCompress=" + isCompress +
                ", value=" + value +
                '}';
    }
}
