/*
 * Stores one dish category in the dish_category table. A row holds the category's id, code, name,
 * type, sort order, a leaf flag, and a parent id that points to another category, which lets
 * categories form a tree. Extending DataCheckDO adds the error level, check detail and data module
 * columns to each row.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

@Table(name = "dish_category")
public class DishCategoryDO extends DataCheckDO {

    /**
     * 类目id
     */
    @Column(columnName = "category_id", columnType = "VARCHAR", columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String categoryId;

    /**
     * 类目编码
     */
    @Column(columnName = "category_code", columnType = "VARCHAR", columnLength = 20)
    private String categoryCode;

    /**
     * 类目名称
     */
    @Column(columnName = "category_name", columnType = "VARCHAR", columnLength = 20)
    private String categoryName;

    /**
     * 类目类型
     */
    @Column(columnName = "category_type", columnType = "VARCHAR", columnLength = 20)
    private String categoryType;

    /**
     * 排序
     */
    @Column(columnName = "sort", columnType = "INTEGER", columnLength = 20)
    private Integer sort;

    /**
     * 是否叶子节点
     */
    @Column(columnName = "leaf_flag", columnType = "VARCHAR", columnLength = 20)
    private String leafFlag;

    /**
     * 父节点id
     */
    @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 20)
    private String parentId;


    @Override
    public String tableName() {
        return "dish_category";
    }

    /**
     * Prints only categoryId, categoryName and the inherited shopId. Code, type, sort and tree
     * fields are left out.
     */
    @Override
    public String toString() {
        return "DishCategoryDO{" +
                "categoryId = " + categoryId +
                ",categoryName = " + categoryName +
                ",shopId = " + getShopId() +
                '}';
    }

    /**
     * Its column is marked updateIgnore = true through CustomizedColumn, like dishId in
     * CookbookDishDO.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * Returns a string from a VARCHAR(20) column, not a boolean. This class does not fix which
     * values it may hold.
     */
    public String getLeafFlag() {
        return leafFlag;
    }

    /**
     * Names the parent category. Match it against categoryId on other rows to walk up the tree; it
     * may be null.
     */
    public String getParentId() {
        return parentId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setLeafFlag(String leafFlag) {
        this.leafFlag = leafFlag;
    }

    /**
     * Stores the parent id as given, without checking it against existing categories.
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

}
