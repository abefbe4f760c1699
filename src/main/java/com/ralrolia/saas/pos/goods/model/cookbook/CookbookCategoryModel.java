/*
 * A cookbook category record that adds category identity, naming, type, parent link, sort order
 * and member dish ids to the scope, version and timestamp fields inherited from CookbookBaseModel.
 * CookbookCompleteCategoryModel pairs one of these with its dish models. Every accessor is a bare
 * getter or setter with no defaults, so the list and map fields stay null until set.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;
import java.util.Map;

public class CookbookCategoryModel extends CookbookBaseModel {

    private String categoryId;

    private String cookbookId;

    private String cookbookType;

    private String categoryCode;

    private String categoryName;

    private String categoryDesc;

    private String categoryType;

    /**
     * leafFlag is marked deprecated on the field and both accessors, so uses draw compiler
     * warnings, yet it is still serialized and still written by setLeafFlag.
     */
    @Deprecated
    private String leafFlag;

    /**
     * parentId is a plain string with no existence or cycle check, so nothing here stops a
     * category naming itself or an absent id as its parent.
     */
    private String parentId;

    private Integer sort;

    private String dishCategoryId;

    /**
     * dishIdList holds bare ids while CookbookCompleteCategoryModel carries full dish models, and
     * nothing keeps the two in step.
     */
    private List<String> dishIdList;

    private String customCode;

    /**
     * Because this class is Serializable through its base, the runtime List and Map instances
     * placed in dishIdList and extMap must be serializable too.
     */
    private Map<String, String> extMap;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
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

    @Deprecated
    public String getLeafFlag() {
        return leafFlag;
    }

    public String getParentId() {
        return parentId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getDishCategoryId() {
        return dishCategoryId;
    }

    public List<String> getDishIdList() {
        return dishIdList;
    }

    public String getCustomCode() {
        return customCode;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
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

    @Deprecated
    public void setLeafFlag(String leafFlag) {
        this.leafFlag = leafFlag;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }

    public void setDishIdList(List<String> dishIdList) {
        this.dishIdList = dishIdList;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }
}
