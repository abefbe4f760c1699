/*
 * Response holder for cookbook contents. Each CookbookContentDTO in the list is typed to
 * CookbookDishDTO entries.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class CookbookContentQueryResp {
    private List<CookbookContentDTO<CookbookDishDTO>> contentList;

    public List<CookbookContentDTO<CookbookDishDTO>> getContentList() {
        return contentList;
    }

    public void setContentList(List<CookbookContentDTO<CookbookDishDTO>> contentList) {
        this.contentList = contentList;
    }

    @Override
    public String toString() {
        // Writes a brace form with an unquoted key. For example, an empty list gives
        // {contentList:[]}.
        return "{" +
                "contentList:" + contentList +
                '}';
    }
}
