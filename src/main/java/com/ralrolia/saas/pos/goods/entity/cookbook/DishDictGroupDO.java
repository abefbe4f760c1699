/*
 * Maps one row of the dish_dict_group table, the group that dish_dict_detail rows point to through
 * group_id. It adds id, name, code, type and sort columns to what DataCheckDO supplies, with plain
 * accessors and a tableName() that repeats the @Table name.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * Description: 菜品的字典分组信息定义表
 */
@Table(name = "dish_dict_group")
public class DishDictGroupDO extends DataCheckDO {

    /**
     * Group id, the only field here marked updateIgnore = true; detail rows hold the same value in
     * their own group_id column.
     */
    @Column(columnName = "group_id",columnType = "VARCHAR",columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String groupId;

    @Column(columnName = "group_name",columnType = "VARCHAR",columnLength = 20)
    private String groupName;

    /**
     * Stored in column group_code even though the Java name is dictGroupCode.
     */
    @Column(columnName = "group_code",columnType = "VARCHAR",columnLength = 20)
    private String dictGroupCode;

    @Column(columnName = "group_type",columnType = "VARCHAR",columnLength = 20)
    private String groupType;

    /**
     * Sort is text in this table, so ordering by this column compares strings: "10" sorts before
     * "9".
     */
    @Column(columnName = "sort",columnType = "VARCHAR",columnLength = 20)
    private String sort;


    @Override
    public String tableName() {
        return "dish_dict_group";
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDictGroupCode() {
        return dictGroupCode;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getSort() {
        return sort;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setDictGroupCode(String dictGroupCode) {
        this.dictGroupCode = dictGroupCode;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
