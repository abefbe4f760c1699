/*
 * Adds the expected result class to a mock-data query, so replay can return a typed value, for
 * example String.class for trace ids.
 */
package com.ralrolia.saas.pos.common.emulate.request;

public class QueryMockGenObjectRequest extends QueryMockDataRequest {
    private Class<?> rClazz;

    public Class<?> getRClazz() {
        return this.rClazz;
    }

    public void setRClazz(Class<?> rClazz) {
        this.rClazz = rClazz;
    }

    public String toString() {
        return "QueryMockGenObjectRequest(super=" + super.toString() + ", rClazz=" + this.getRClazz() + ")";
    }
}
