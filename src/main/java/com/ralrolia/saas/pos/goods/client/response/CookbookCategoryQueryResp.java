/*
 * Response holder for a list of cookbook category DTOs. The list is null until setCategoryList is
 * called.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;

import java.util.List;

public class CookbookCategoryQueryResp {
    private List<CookbookCategoryDTO> categoryList;

    public List<CookbookCategoryDTO> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CookbookCategoryDTO> categoryList) {
        this.categoryList = categoryList;
    }
}
