/*
 * Shared base for rows that belong to a group under a dish in a cookbook; CookbookDishSideDetailDO
 * extends it. It adds to MerchantDO the cookbook and dish ids, both marked as condition columns
 * through CustomizedColumn. It also adds the group id and name, minimum and maximum choice counts,
 * and two sort orders: one for the group and one for each detail inside it. It has no @Table
 * annotation of its own, so the table is named by the subclass, as CookbookDishSideDetailDO does
 * with cookbook_side_detail.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class CookbookGroupBaseDO extends MerchantDO {

    /**
     * 菜谱id
     */
    @CustomizedColumn(columnName = "cookbook_id", condition = true)
    @Column(columnName = "cookbook_id", columnType = "VARCHAR", columnLength = 20)
    private String cookbookId;

    /**
     * 菜品id
     */
    @CustomizedColumn(columnName = "dish_id", condition = true)
    @Column(columnName = "dish_id", columnType = "VARCHAR", columnLength = 20)
    private String dishId;

    /**
     * 菜品名称
     */
    @Column(columnName = "dish_name", columnType = "VARCHAR", columnLength = 20)
    private String dishName;

    /**
     * 分组id
     */
    @Column(columnName = "group_id", columnType = "VARCHAR", columnLength = 20)
    private String groupId;

    /**
     * 分组名称
     */
    @Column(columnName = "group_name", columnType = "VARCHAR", columnLength = 20)
    private String groupName;

    /**
     * 最大选择
     */
    @Column(columnName = "max_choose", columnType = "VARCHAR", columnLength = 20)
    private Integer maxChoose;

    /**
     * 最小选择
     */
    @Column(columnName = "min_choose", columnType = "VARCHAR", columnLength = 20)
    private Integer minChoose;

    /**
     * 子详情排序
     */
    @Column(columnName = "detail_sort", columnType = "INTEGER", columnLength = 10)
    private Integer detailSort;

    /**
     * 子分组排序
     */
    @Column(columnName = "group_sort", columnType = "INTEGER", columnLength = 10)
    private Integer groupSort;


    public String getCookbookId() {
        return cookbookId;
    }

    public String getDishId() {
        return dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns a boxed Integer that may be null. Nothing in this class checks that it is at least
     * minChoose.
     */
    public Integer getMaxChoose() {
        return maxChoose;
    }

    /**
     * The lower bound that pairs with maxChoose. It is stored as given, so both values must be
     * checked by whatever reads them.
     */
    public Integer getMinChoose() {
        return minChoose;
    }

    /**
     * Orders the details inside one group, while groupSort orders the groups themselves. Either
     * value can be null.
     */
    public Integer getDetailSort() {
        return detailSort;
    }

    public Integer getGroupSort() {
        return groupSort;
    }

    /**
     * Sets one of the two condition columns marked through CustomizedColumn, together with dishId.
     */
    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    /**
     * Sets the other condition column. Subclasses inherit it, and CookbookDishSideDetailDO prints
     * it in toString.
     */
    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setDetailSort(Integer detailSort) {
        this.detailSort = detailSort;
    }

    public void setGroupSort(Integer groupSort) {
        this.groupSort = groupSort;
    }
}
