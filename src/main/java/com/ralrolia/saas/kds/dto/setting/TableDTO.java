/*
 * Describes one table: name, person count kept as text, its area's string id, and a Long sort
 * value.
 */
package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

/**
 * 桌台 DTO
 */
@Data
public class TableDTO {

    private String id;

    /**
     * 桌台名称
     */
    private String tableName;

    /**
     * 桌台人数
     */
    private String tablePersonCount;

    /**
     * 所属区域id
     */
    private String shopAreaId;

    private Long sort;

}
