/*
 * Response holder for a flat list of cookbook dish DTOs. The list is null until it is set.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class CookbookDishQueryResp {
    private List<CookbookDishDTO> dishList;

    public List<CookbookDishDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<CookbookDishDTO> dishList) {
        this.dishList = dishList;
    }
}
