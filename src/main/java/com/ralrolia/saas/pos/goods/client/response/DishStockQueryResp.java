/*
 * Response holder for a list of dish stock DTOs. The list is null until it is set.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;

import java.util.List;

public class DishStockQueryResp {
    private List<DishStockDTO> dishStockDTOList;

    public List<DishStockDTO> getDishStockDTOList() {
        return dishStockDTOList;
    }

    public void setDishStockDTOList(List<DishStockDTO> dishStockDTOList) {
        this.dishStockDTOList = dishStockDTOList;
    }
}
