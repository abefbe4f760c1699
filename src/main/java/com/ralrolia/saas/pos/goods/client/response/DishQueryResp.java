/*
 * Response holding dish DTOs keyed by id, per the field comment.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.Map;

public class DishQueryResp {

    /**
     * key -> id
     * value -> dish info
     */
    private Map<String,CookbookDishDTO> dishDTOMap;


    public Map<String,CookbookDishDTO> getDishDTOMap() {
        return dishDTOMap;
    }

    public void setDishDTOMap(Map<String,CookbookDishDTO> dishDTOMap) {
        this.dishDTOMap = dishDTOMap;
    }

    @Override
    public String toString() {
        // Prints the map through the getter. A null map prints as dishDTOMap=null.
        return "DishQueryResp(" +
                "dishDTOMap=" + getDishDTOMap() +
                ')';
    }

}
