/*
 * Lombok data holder pairing an outside shop ID with shopId.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

/**
 * 查询设备pos版本实体
 */
@Data
public class QueryDevicesPosVersionRequest {

    private Long outShopId;
    /**
     * 门店ID
     */
    private Long shopId;
}
