/*
 * Plain Lombok data holder for a shop id and two pairs of device id and sub-order strings.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class ExchangeMainSubOrderRequest {

    /**
     * Carries no validation annotation, so null passes.
     */
    private Long shopId;

    /**
     * 原主机deviceId
     */
    private String oldMainDeviceId;

    /**
     * 原主机subOrder
     */
    private String oldMainSubOrder;


    /**
     * 新主机deviceId
     */
    private String newMainDeviceId;

    /**
     * 新主机subOrder
     */
    private String newMainSubOrder;
}
