/*
 * Response for a dish search. It returns the matched dishes as CookbookDishDTO, the serving
 * branch's inventory mode, and the search keyword.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class DishSearchResp {
    /**
     * 分类的数据
     */
    private List<CookbookDishDTO> dishList;

    /**
     * 出餐branch启用的库存模式
     */
    private String inventoryMode;

    /**
     * 搜索关键字
     */
    private String keyword;

    @Override
    public String toString() {
        // Only dishList and inventoryMode appear in this text, so a log of the object does not
        // show the keyword.
        return "{" +
                "dishList:" + dishList +
                ",inventoryMode:" + inventoryMode +
                "}";
    }

    public List<CookbookDishDTO> getDishList() {
        return dishList;
    }

    public String getInventoryMode() {
        return inventoryMode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setDishList(List<CookbookDishDTO> dishList) {
        this.dishList = dishList;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
