/*
 * Spring component that converts a cookbook category into a KDS category DTO by delegating to the
 * category mapper's covertToFirstCategoryDto, changing nothing afterwards.
 */
package com.ralrolia.saas.kds.transform.dish.impl;

import com.ralrolia.saas.kds.covert.dish.CategoryCovert;
import com.ralrolia.saas.kds.transform.dish.CategoryTransform;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;

import org.springframework.stereotype.Component;

@Component
public class CategoryTransformImpl implements CategoryTransform {
    @Override
    public CategoryDTO transToCategoryDto(CookbookCategoryDTO categoryDTO) {
        CategoryDTO firstCategoryDTO = CategoryCovert.INSTANCE.covertToFirstCategoryDto(categoryDTO);
        return firstCategoryDTO;
    }
}
