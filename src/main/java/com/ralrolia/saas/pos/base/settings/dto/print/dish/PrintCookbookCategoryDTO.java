package com.ralrolia.saas.pos.base.settings.dto.print.dish;

import lombok.Data;

/**
 * @description: 打印菜单中的分类DTO
 */
@Data
public class PrintCookbookCategoryDTO {

    /**
     * 分类ID
     */
    private String categoryId;

    /**
     * 图谱ID
     */
    private String cookbookId;

    /**
     * 分类Code
     */
    private String categoryCode;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 分类描述
     */
    private String categoryDesc;

    /**
     * 分类类型
     */
    private String categoryType;

    /**
     * 是否为叶子分类
     */
    private String leafFlag;

    /**
     * 父类Id
     */
    private String parentId;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 关联的菜品中心
     */
    private String dishCategoryId;
}
