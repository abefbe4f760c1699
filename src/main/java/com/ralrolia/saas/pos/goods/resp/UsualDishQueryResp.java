/*
 * A response carrying a list of simple usual-dish entries, returned as stored.
 */
package com.ralrolia.saas.pos.goods.resp;

import com.ralrolia.saas.pos.goods.dto.cookbook.SimpleUsualDishDTO;

import java.util.List;

public class UsualDishQueryResp {

    private List<SimpleUsualDishDTO> dishList;

    public List<SimpleUsualDishDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<SimpleUsualDishDTO> dishList) {
        this.dishList = dishList;
    }

    /**
     * Here super.toString() is Object's own, so the output shows the class name and hash code
     * before the list.
     */
    @Override
    public String toString() {
        return "UsualDishQueryResp(super=" + super.toString() + ", dishList=" + this.getDishList() + ")";
    }
}
