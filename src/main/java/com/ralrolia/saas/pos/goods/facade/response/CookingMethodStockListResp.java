/*
 * Response holding a list of CookingMethodStockGroupDTO groups.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.stock.CookingMethodStockGroupDTO;

import java.util.List;

public class CookingMethodStockListResp {

    private List<CookingMethodStockGroupDTO> cookingMethodStockGroupList;

    public List<CookingMethodStockGroupDTO> getCookingMethodStockGroupList() {
        return cookingMethodStockGroupList;
    }

    public void setCookingMethodStockGroupList(List<CookingMethodStockGroupDTO> cookingMethodStockGroupList) {
        this.cookingMethodStockGroupList = cookingMethodStockGroupList;
    }

    @Override
    public String toString() {
        // Reads the value through the getter rather than the field, so a subclass that overrides
        // the getter changes what is printed. A null list prints as
        // cookingMethodStockGroupList=null.
        return "CookingMethodStockListResp(cookingMethodStockGroupList=" + this.getCookingMethodStockGroupList() + ")";
    }


}
