/*
 * Holds a table area's string id, its name and a Long sort value.
 */
package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

/**
 * 桌台区域 DTO
 */
@Data
public class TableAreaDTO {

    private String id;

    /**
     * 区域名称
     */
    private String areaName;

    private Long sort;

}
