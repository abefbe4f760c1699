/*
 * Plain holder for one station-to-stall pairing together with the stall's name, a flag and a sort
 * value. Each field carries @Column metadata giving its column name, SQL type and length, but the
 * class has no @Table annotation and no index list.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * 站点-档口关联
 */
public class KdsStallFlowDO {
    /**
     * 站点id
     */
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 20)
    private Long stationId;
    /**
     * 业务档口ID
     */
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 20)
    private Long stallId;
    /**
     * 类目名
     */
    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 64)
    private String stallName;
    /**
     * 类别标识
     */
    @Column(columnName = "net_dish_flag", columnType = "VARCHAR", columnLength = 32)
    private String netDishFlag;
    /**
     * 排序
     */
    @Column(columnName = "sort", columnType = "VARCHAR", columnLength = 32)
    private String sort;

    public Long getStationId() {
        return stationId;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getNetDishFlag() {
        return netDishFlag;
    }

    /**
     * The sort value is kept as VARCHAR text. A string comparison reads it character by character,
     * so it puts "10" before "9".
     */
    public String getSort() {
        return sort;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Output starts with Object's toString, which is the class name plus a hex identity hash, so
     * two instances with equal fields still print differently.
     */
    public String toString() {
        return "KdsStallFlowDO(super=" + super.toString() + ", stationId=" + this.getStationId() + ", stallId=" + this.getStallId() + ", stallName=" + this.getStallName() + ", netDishFlag=" + this.getNetDishFlag() + ", sort=" + this.getSort() + ")";
    }
}
