/*
 * Maps one row of the dish_dict_detail table: a dictionary entry tied to a group by groupId, with
 * a name, code, cost price, sort position and group type. Shared columns and their accessors come
 * from the DataCheckDO parent, so this class adds only its own fields, plain getters and setters,
 * and the table name.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * Description: 菜品字典分组明细定义表
 */
@Table(name = "dish_dict_detail")
public class DishDictDetailDO extends DataCheckDO {

    /**
     * Entry id, the only field in this class whose customized column annotation carries
     * updateIgnore = true.
     */
    @Column(columnName = "dict_id",columnType = "VARCHAR",columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String dictId;

    @Column(columnName = "dict_name",columnType = "VARCHAR",columnLength = 20)
    private String dictName;

    /**
     * The field name dictDetailCode differs from the column name dict_code, so find this column
     * through the annotation's columnName, not the Java name.
     */
    @Column(columnName = "dict_code",columnType = "VARCHAR",columnLength = 20)
    private String dictDetailCode;

    @Column(columnName = "cost_price",columnType = "BIGINT",columnLength = 20)
    private String costPrice;

    @Column(columnName = "sort",columnType = "INTEGER",columnLength = 20)
    private Integer sort;

    /**
     * Same column name and type as group_id in dish_dict_group, the value that ties this entry to
     * its group.
     */
    @Column(columnName = "group_id",columnType = "VARCHAR",columnLength = 20)
    private String groupId;

    @Column(columnName = "group_type",columnType = "VARCHAR",columnLength = 20)
    private String groupType;


    @Override
    public String tableName() {
        return "dish_dict_detail";
    }

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictDetailCode() {
        return dictDetailCode;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public Integer getSort() {
        return sort;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictDetailCode(String dictDetailCode) {
        this.dictDetailCode = dictDetailCode;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
