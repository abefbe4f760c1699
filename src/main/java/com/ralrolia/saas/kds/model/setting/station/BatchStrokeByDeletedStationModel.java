/*
 * Request to stroke items in bulk for a brand and shop, keyed by the ids of stations that were
 * already deleted.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

import java.util.List;

/**
 * 按已删除的出餐点批量划菜
 */
@Data
public class BatchStrokeByDeletedStationModel {

    private String brandId;

    private String shopId;

    /**
     * 已删除的出餐点id
     */
    private List<Long> stationIds;
}
