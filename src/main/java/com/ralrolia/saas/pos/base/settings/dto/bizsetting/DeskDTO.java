/*
 * Carries one table's settings record as a plain mutable bean on top of the sync base type: its
 * id, name, seat count, sort order, name index, area id and custom code. Equality, hashing and the
 * text form all read the seven own fields through their getters, so all three must change together
 * whenever a field is added. No field is checked or defaulted here, and any property may be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish.BaseSyncDto;

/**
 * 桌位DTO
 */
public class DeskDTO extends BaseSyncDto {
    //桌位id
    private Long tableId;

    //桌位名称
    private String tableName;

    //桌位人数
    private Integer tablePersonCount;

    //桌位排序
    private Integer sort;

    //桌位名称索引
    private String tableNameIndex;

    //区域id
    private Long shopAreaId;

    //自定义码
    private String customCode;

    public Long getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public Integer getTablePersonCount() {
        return tablePersonCount;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTableNameIndex() {
        return tableNameIndex;
    }

    public Long getShopAreaId() {
        return shopAreaId;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTablePersonCount(Integer tablePersonCount) {
        this.tablePersonCount = tablePersonCount;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTableNameIndex(String tableNameIndex) {
        this.tableNameIndex = tableNameIndex;
    }

    public void setShopAreaId(Long shopAreaId) {
        this.shopAreaId = shopAreaId;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    /**
     * Two desks are equal when all seven own fields match pairwise, with two nulls counting as a
     * match. Fields held in the base type are not compared, so records that differ only there are
     * equal. The check stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeskDTO)) return false;
        final DeskDTO other = (DeskDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type will then refuse equality in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$tableId = this.getTableId();
        final Object other$tableId = other.getTableId();
        if (this$tableId == null ? other$tableId != null : !this$tableId.equals(other$tableId)) return false;
        final Object this$tablePersonCount = this.getTablePersonCount();
        final Object other$tablePersonCount = other.getTablePersonCount();
        if (this$tablePersonCount == null ? other$tablePersonCount != null : !this$tablePersonCount.equals(other$tablePersonCount))
            return false;
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$shopAreaId = this.getShopAreaId();
        final Object other$shopAreaId = other.getShopAreaId();
        if (this$shopAreaId == null ? other$shopAreaId != null : !this$shopAreaId.equals(other$shopAreaId))
            return false;
        final Object this$tableName = this.getTableName();
        final Object other$tableName = other.getTableName();
        if (this$tableName == null ? other$tableName != null : !this$tableName.equals(other$tableName)) return false;
        final Object this$tableNameIndex = this.getTableNameIndex();
        final Object other$tableNameIndex = other.getTableNameIndex();
        if (this$tableNameIndex == null ? other$tableNameIndex != null : !this$tableNameIndex.equals(other$tableNameIndex))
            return false;
        final Object this$customCode = this.getCustomCode();
        final Object other$customCode = other.getCustomCode();
        if (this$customCode == null ? other$customCode != null : !this$customCode.equals(other$customCode))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this to test for their own type; otherwise a
     * plain DeskDTO and the subclass could compare equal in one direction only.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DeskDTO;
    }

    /**
     * Folds the same seven fields in the same order as equals, so equal desks always hash alike.
     * Each step multiplies the running value by 59 and adds the field's hash, or 43 for null. With
     * only tableId set to 5L and the rest null, the first step gives 1*59+5=64, and each later
     * step applies x*59+43.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tableId = this.getTableId();
        result = result * PRIME + ($tableId == null ? 43 : $tableId.hashCode());
        final Object $tablePersonCount = this.getTablePersonCount();
        result = result * PRIME + ($tablePersonCount == null ? 43 : $tablePersonCount.hashCode());
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $shopAreaId = this.getShopAreaId();
        result = result * PRIME + ($shopAreaId == null ? 43 : $shopAreaId.hashCode());
        final Object $tableName = this.getTableName();
        result = result * PRIME + ($tableName == null ? 43 : $tableName.hashCode());
        final Object $tableNameIndex = this.getTableNameIndex();
        result = result * PRIME + ($tableNameIndex == null ? 43 : $tableNameIndex.hashCode());
        final Object $customCode = this.getCustomCode();
        result = result * PRIME + ($customCode == null ? 43 : $customCode.hashCode());
        return result;
    }

    /**
     * Lists the seven own fields by name, and a null field prints as null. Unlike the other
     * setting types in this package, it leaves out the base type's text.
     */
    public String toString() {
        return "DeskDTO(tableId=" + this.getTableId() + ", tableName=" + this.getTableName() + ", tablePersonCount=" + this.getTablePersonCount() + ", sort=" + this.getSort() + ", tableNameIndex=" + this.getTableNameIndex() + ", shopAreaId=" + this.getShopAreaId() + ", customCode=" + this.getCustomCode() + ")";
    }
}
