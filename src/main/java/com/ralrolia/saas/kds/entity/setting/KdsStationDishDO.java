/*
 * Pairs a numeric station id with a dish's SPU id as a bare @Column-annotated bean. It has no
 * @Table, no toString override and no validation, and both fields start as null.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * 站点-菜品关联
 */
public class KdsStationDishDO {
    /**
     * 站点id
     */
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 64)
    private Long stationId;
    /**
     * SPU ID
     */
    @Column(columnName = "spu_id", columnType = "VARCHAR", columnLength = 64)
    private String spuId;

    public Long getStationId() {
        return stationId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
}
