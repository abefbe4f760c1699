/*
 * Response holding a count and a list of dish stock ids.
 */
package com.ralrolia.saas.pos.goods.client.response;

import java.util.List;

public class UploadDishStockQueryResp {
    /**
     * This is a primitive int that defaults to 0. It is set separately and is not computed from
     * the size of dishStockIds.
     */
    private int count;
    private List<String> dishStockIds;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getDishStockIds() {
        return dishStockIds;
    }

    public void setDishStockIds(List<String> dishStockIds) {
        this.dishStockIds = dishStockIds;
    }

    @Override
    public String toString() {
        // Reads both fields through their getters. A null id list prints as dishStockIds=null.
        return "UploadDishStockQueryResp(" +
                "count=" + getCount() +
                ", dishStockIds=" + getDishStockIds() +
                ')';
    }
}
