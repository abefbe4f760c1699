/*
 * Holds one node of a category tree: an id and a name, child categories of this same type, and the
 * dishes filed under it. All are plain mutable fields with getters and setters.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import java.util.List;

public class CategoryDTO {
    private String categoryId;
    private String categoryName;

    /**
     * Children reuse this type, so a tree of any depth nests here. The field starts null, not
     * empty, until a setter runs.
     */
    private List<CategoryDTO> subCategoryList;
    private List<DishDTO> dishList;
    public String getCategoryId() {
        return this.categoryId;
    }
    
    public String getCategoryName() {
        return this.categoryName;
    }
    
    public List<CategoryDTO> getSubCategoryList() {
        return this.subCategoryList;
    }
    
    public List<DishDTO> getDishList() {
        return this.dishList;
    }
    
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    
    public void setSubCategoryList(List<CategoryDTO> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
    
    public void setDishList(List<DishDTO> dishList) {
        this.dishList = dishList;
    }
}
