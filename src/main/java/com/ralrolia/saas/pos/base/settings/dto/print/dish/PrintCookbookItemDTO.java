/*
 * One node of a recursive menu tree, holding a category, its dishes and nested items.
 */
package com.ralrolia.saas.pos.base.settings.dto.print.dish;

import lombok.Data;

import java.util.List;

/**
 * @description: 打印菜单分类或菜品
 */
@Data
public class PrintCookbookItemDTO {

    private boolean hasSubContent;

    /**
     * Uses the same type, so items can nest to any depth.
     */
    private List<PrintCookbookItemDTO> subItemList;

    private PrintCookbookCategoryDTO category;

    private List<PrintCookbookDishDTO> dishList;
}
