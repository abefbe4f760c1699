/*
 * Sorts pre-checked order items into two lists: items already sold out and items with too little
 * stock.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import java.util.List;

/**
 * Deprecated, so every use triggers a compiler warning; both lists stay null until set.
 */
@Deprecated
public class OrderPreCheckResult {

    // 已沽清菜品
    private List<OrderItemPreCheckInfo> cleanedItems;

    // 库存不足菜品
    private List<OrderItemPreCheckInfo> insufficientItems;

    public List<OrderItemPreCheckInfo> getCleanedItems() {
        return cleanedItems;
    }

    public void setCleanedItems(List<OrderItemPreCheckInfo> cleanedItems) {
        this.cleanedItems = cleanedItems;
    }

    public List<OrderItemPreCheckInfo> getInsufficientItems() {
        return insufficientItems;
    }

    public void setInsufficientItems(List<OrderItemPreCheckInfo> insufficientItems) {
        this.insufficientItems = insufficientItems;
    }
}
