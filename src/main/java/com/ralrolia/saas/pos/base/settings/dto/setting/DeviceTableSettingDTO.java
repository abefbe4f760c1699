/*
 * Groups the table settings list under one device type; Lombok generates accessors, equals and
 * toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

import java.util.List;

@Data
public class DeviceTableSettingDTO {
    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 桌台设置列表
     */
    private List<TableInfoSettingDTO> tableInfoSettingList;
}
