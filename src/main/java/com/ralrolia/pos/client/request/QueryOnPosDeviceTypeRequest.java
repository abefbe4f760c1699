/*
 * Carries an external shop ID and a list of device-type query entries, with Lombok accessors and
 * no validation.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryOnPosDeviceTypeRequest {

    /**
     * 外部门店ID
     */
    private Long outShopId;

    /**
     * 设备类型集合
     */
    private List<OnPosDeviceTypeQueryDTO> list;
}
