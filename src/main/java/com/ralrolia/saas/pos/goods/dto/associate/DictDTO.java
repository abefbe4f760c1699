/*
 * Holds one dictionary entry as plain mutable state on top of AbstractBaseDTO. The getters and
 * setters only store and return values, with no checks and no derived fields, so any field may be
 * null.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

public class DictDTO extends AbstractBaseDTO {
    private String dictId;
    private String dictName;
    private String dictDetailCode;

    private String groupId;
    private String groupType;

    /**
     * The cost price is kept as text, not a number, so callers parse or format it themselves. Null
     * means it was never set.
     */
    private String costPrice;
    /**
     * This is a boxed Integer, so an unset sort reads back as null rather than 0. Code that
     * compares sorts must handle null.
     */
    private Integer sort;

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictDetailCode() {
        return dictDetailCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public Integer getSort() {
        return sort;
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

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
