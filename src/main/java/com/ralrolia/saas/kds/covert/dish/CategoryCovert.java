/*
 * Declares the mapping from a goods cookbook category to the KDS category DTO, used through the
 * shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.dish;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCategoryDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.CategoryDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 分类转换对象
 */
@Mapper
public interface CategoryCovert {

    /**
     * Mappers.getMapper loads CategoryCovertImpl by name, so that class must keep the Impl suffix
     * and stay in this package.
     */
    CategoryCovert INSTANCE = Mappers.getMapper(CategoryCovert.class);

    /**
     * CookbookCategoryDTO转化为 CategoryDTO
     * @param categoryDTO
     * @return
     */
    CategoryDTO covertToFirstCategoryDto(CookbookCategoryDTO categoryDTO);
}
