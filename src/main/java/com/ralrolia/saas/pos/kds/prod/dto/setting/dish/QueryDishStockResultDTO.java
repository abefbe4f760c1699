/*
 * Wraps a single dish stock record as a query result; the field stays null until it is set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

/**
 * 查询售罄菜品库存
 */
public class QueryDishStockResultDTO {

    private KdsDishStockDTO dishStock;

    public void setDishStock(KdsDishStockDTO dishStock) {
        this.dishStock = dishStock;
    }

    public KdsDishStockDTO getDishStock() {
        return this.dishStock;
    }
}
