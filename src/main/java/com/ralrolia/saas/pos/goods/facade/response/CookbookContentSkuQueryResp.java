/*
 * Same shape as the cookbook content response, except that each category's content is typed to
 * CookbookDishCompleteSkuDTO and there is no inventory mode field.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;

public class CookbookContentSkuQueryResp {
    /**
     * 各个分类的数据
     */
    private List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> contentList;

    @Override
    public String toString() {
        // Output looks like {contentList:[...]}, where the list's own toString supplies the text
        // for each element.
        return "{" +
                "contentList:" + contentList +
                "}";
    }

    public List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> getContentList() {
        return contentList;
    }

    public void setContentList(List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> contentList) {
        this.contentList = contentList;
    }

}
