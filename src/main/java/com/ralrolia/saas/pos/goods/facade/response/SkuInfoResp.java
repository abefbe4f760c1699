/*
 * Response pairing one DishStockDTO stock record with a list of strings named relationComboList.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;

import java.util.List;

public class SkuInfoResp {
    private DishStockDTO dishStockDTO;

    private List<String> relationComboList;

    public DishStockDTO getDishStockDTO() {
        return dishStockDTO;
    }

    public void setDishStockDTO(DishStockDTO dishStockDTO) {
        this.dishStockDTO = dishStockDTO;
    }

    public List<String> getRelationComboList() {
        return relationComboList;
    }

    public void setRelationComboList(List<String> relationComboList) {
        this.relationComboList = relationComboList;
    }

    @Override
    public String toString() {
        // Prints {dishStockDTO:...,relationComboList:[...]}, with each part rendered by its own
        // toString and a null part shown as null.
        return "{" +
                "dishStockDTO:" + dishStockDTO +
                ",relationComboList:" + relationComboList +
                "}";
    }
}
