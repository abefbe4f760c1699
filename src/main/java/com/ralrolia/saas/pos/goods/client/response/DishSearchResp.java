/*
 * Search response holding a dish list, an inventory mode string and the search keyword. All three
 * are set and read independently through plain accessors.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class DishSearchResp {

    /**
     * 菜品列表
     */
    private List<CookbookDishDTO> dishList;

    /**
     * 库存模式
     */
    private String inventoryMode;

    /**
     * 搜索关键字
     */
    private String keyword;

    /**
     * 输出格式
     */
    @Override
    public String toString() {
        // Writes only dishList and inventoryMode in an unquoted-key brace form, for example
        // {dishList:[],inventoryMode:null}. The keyword field does not appear in this text.
        return
                "{dishList:" + dishList +
                ",inventoryMode:" + inventoryMode +
                        '}';
    }
    public List<CookbookDishDTO> getDishList() {
        return dishList;
    }
    public String getInventoryMode() {
        return inventoryMode;
    }


    /**
     * Returns the keyword exactly as it was set. This class does not trim or validate it.
     */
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
