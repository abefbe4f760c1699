/*
 * Response for a cookbook content query. It holds content entries for each category, typed to
 * CookbookDishDTO, plus the inventory mode string of the serving branch.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class CookbookContentQueryResp {
    /**
     * 各个分类的数据
     */
    private List<CookbookContentDTO<CookbookDishDTO>> contentList;

    /**
     * 出餐branch启用的库存模式
     */
    private String inventoryMode;

    @Override
    public String toString() {
        // Builds text with unquoted keys, such as {contentList:[...],inventoryMode:X}. This output
        // is not valid JSON, so it should not be parsed back.
        return "{" +
                "contentList:" + contentList +
                ",inventoryMode:" + inventoryMode +
                "}";
    }

    public List<CookbookContentDTO<CookbookDishDTO>> getContentList() {
        return contentList;
    }

    public String getInventoryMode() {
        return inventoryMode;
    }

    public void setContentList(List<CookbookContentDTO<CookbookDishDTO>> contentList) {
        this.contentList = contentList;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

}
