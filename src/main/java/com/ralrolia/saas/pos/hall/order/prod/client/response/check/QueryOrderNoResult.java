/*
 * Holds a string-to-string map of order numbers from an out_trx_no lookup; the getter hands back
 * the stored map itself, so changes made by a caller reach this object.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.check;

import java.util.Map;

/**
 * @Description 查询out_trx_no结果
 */
public class QueryOrderNoResult {
    private Map<String, String> orderNoMap;

    public Map<String, String> getOrderNoMap() {
        return orderNoMap;
    }

    public void setOrderNoMap(Map<String, String> orderNoMap) {
        this.orderNoMap = orderNoMap;
    }
}
