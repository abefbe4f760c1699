/*
 * Contract for converting a cookbook category from the goods service into a KDS category DTO.
 */
package com.ralrolia.saas.kds.transform.dish;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;

public interface CategoryTransform {

    /**
     * 转换成分类
     * @param categoryDTO
     * @return
     */
    CategoryDTO transToCategoryDto(CookbookCategoryDTO categoryDTO);
}
