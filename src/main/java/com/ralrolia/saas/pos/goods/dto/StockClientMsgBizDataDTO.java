/*
 * Carries the business data of a client stock message: an operation type string, the dish SPU
 * stock entries it concerns and whether dish stock should be refreshed at once. The refresh flag
 * defaults to false.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockSpuDTO;

import java.util.List;

public class StockClientMsgBizDataDTO {

    private String stockOperateType;

    private List<DishStockSpuDTO> dishStockSpuDTOList;

    /**
     * 是否立即刷新菜品库存
     */
    private boolean refreshDishStockStraight;

    public String getStockOperateType() {
        return stockOperateType;
    }

    public void setStockOperateType(String stockOperateType) {
        this.stockOperateType = stockOperateType;
    }

    /**
     * The list has no initial value, so it is null until set.
     */
    public List<DishStockSpuDTO> getDishStockSpuDTOList() {
        return dishStockSpuDTOList;
    }

    public void setDishStockSpuDTOList(List<DishStockSpuDTO> dishStockSpuDTOList) {
        this.dishStockSpuDTOList = dishStockSpuDTOList;
    }

    public boolean isRefreshDishStockStraight() {
        return refreshDishStockStraight;
    }

    public void setRefreshDishStockStraight(boolean refreshDishStockStraight) {
        this.refreshDishStockStraight = refreshDishStockStraight;
    }
}
