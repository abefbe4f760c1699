/*
 * Implements the category mapping by copying only the category id and name into a new CategoryDTO.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;

public class CategoryCovertImpl implements CategoryCovert {
    @Override
    public CategoryDTO covertToFirstCategoryDto(CookbookCategoryDTO categoryDTO) {
        // A null category yields null rather than an empty DTO, so callers must check the result
        // before using it.
        if (categoryDTO == null) {
            return null;
        }

        CategoryDTO categoryDTO1 = new CategoryDTO();

        categoryDTO1.setCategoryId(categoryDTO.getCategoryId());
        categoryDTO1.setCategoryName(categoryDTO.getCategoryName());

        return categoryDTO1;
    }
}
