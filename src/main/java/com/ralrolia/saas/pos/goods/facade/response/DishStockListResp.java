/*
 * Response holding a list of DishStockDTO stock records.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;

import java.util.List;

public class DishStockListResp {

    private List<DishStockDTO> dishStockDTOList;

    public List<DishStockDTO> getDishStockDTOList() {
        return dishStockDTOList;
    }

    public void setDishStockDTOList(List<DishStockDTO> dishStockDTOList) {
        this.dishStockDTOList = dishStockDTOList;
    }


    @Override
    public String toString() {
        // super.toString() resolves to Object's, which adds a class name and a hash code that
        // differ per instance, so two objects with equal lists still print differently.
        return "DishStockListResp(super=" + super.toString() + ", dishStockDTOList=" + this.getDishStockDTOList() + ")";
    }
}
