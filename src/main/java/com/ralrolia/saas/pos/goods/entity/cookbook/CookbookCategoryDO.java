/*
 * Maps one row of the cookbook_category table. It holds a category's ids, name, parent link and
 * type on top of the cookbook columns inherited from CookbookBaseDO. The table name comes both
 * from @Table and from a hard-coded tableName override, which replaces BaseEntity's reflective
 * lookup.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "cookbook_category")
public class CookbookCategoryDO extends CookbookBaseDO {

    /**
     * Marked updateIgnore like the inherited id, as is dishCategoryId below.
     */
    @Column(columnName = "category_id", columnType = "VARCHAR", columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String categoryId;

    @Column(columnName = "dish_category_id", columnType = "VARCHAR", columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String dishCategoryId;

    @Column(columnName = "category_name", columnType = "VARCHAR", columnLength = 20)
    private String categoryName;

    /**
     * Links to another category's id; nothing here checks that the parent exists.
     */
    @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 20)
    private String parentId;

    @Column(columnName = "category_type", columnType = "VARCHAR", columnLength = 20)
    private String categoryType;

    @Override
    public String tableName() {
        return "cookbook_category";
    }

    @Override
    public String toString() {
        // Prints only categoryId, categoryName and the inherited shopId, with no quoting, so unset
        // values show as null.
        return  "CookbookCategoryDO{" +
                "categoryId = "+categoryId +
                ",categoryName = "+categoryName+
                ",shopId = "+ this.getShopId()+
                "}";
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDishCategoryId() {
        return dishCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }
}
