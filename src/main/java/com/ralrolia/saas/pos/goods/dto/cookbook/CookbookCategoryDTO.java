/*
 * Describes one category in a cookbook, linked to a parent category through parentId and to a dish
 * category through dishCategoryId. Every field except customCode carries OpenField. The toString
 * override prints only a few fields in a brace form, so logs show the id, name, type and parent
 * but nothing else.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

public class CookbookCategoryDTO {
    @OpenField
    private String categoryId;
    @OpenField
    private String cookbookId;
    @OpenField
    private String categoryCode;
    @OpenField
    private String categoryName;
    @OpenField
    private String categoryDesc;
    @OpenField
    private String categoryType;
    /**
     * leafFlag is a String, not a boolean. Nothing here keeps it consistent with whether another
     * category names this one as its parent.
     */
    @OpenField
    private String leafFlag;
    /**
     * The parent category id. Null or any string is accepted, and no existence or cycle check is
     * made.
     */
    @OpenField
    private String parentId;
    // 排序值
    @OpenField
    private Integer sort;
    /**
     * The only field in this class without OpenField.
     */
    private String customCode;

    /**
     * Prints categoryId, categoryName, categoryType and parentId only, for example
     * {categoryId:c1,categoryName:Soup,categoryType:null,parentId:null}. The code, description,
     * sort, leafFlag, cookbookId and dish category are left out, and nulls print as null.
     */
    @Override
    public String toString() {
        return "{categoryId:" + this.categoryId + ",categoryName:" + this.categoryName + ",categoryType:" + this.categoryType + ",parentId:" + this.parentId + "}";
    }

    // 关联的商品二级类目Id
    @OpenField
    private String dishCategoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getLeafFlag() {
        return leafFlag;
    }

    public String getParentId() {
        return parentId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getCustomCode() {
        return customCode;
    }

    public String getDishCategoryId() {
        return dishCategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setLeafFlag(String leafFlag) {
        this.leafFlag = leafFlag;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }
}
