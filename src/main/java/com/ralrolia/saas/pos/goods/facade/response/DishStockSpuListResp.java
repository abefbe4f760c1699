/*
 * Response carrying a list of DishStockSpuDTO records. The field is package-private and marked
 * @OpenField, and with no toString override, a log shows Object's default text.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockSpuDTO;

import java.util.List;

public class DishStockSpuListResp {

    @OpenField
    List<DishStockSpuDTO> dishStockSpuList;

    public List<DishStockSpuDTO> getDishStockSpuList() {
        return dishStockSpuList;
    }

    public void setDishStockSpuList(List<DishStockSpuDTO> dishStockSpuList) {
        this.dishStockSpuList = dishStockSpuList;
    }
}
