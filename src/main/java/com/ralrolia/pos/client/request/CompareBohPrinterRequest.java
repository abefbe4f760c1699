/*
 * Carries outside brand and shop ids and the internal shop id for a printer comparison.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

@Data
public class CompareBohPrinterRequest extends IotBaseRequest {


    private Long outBrandId;
    private Long outShopId;

    private Long shopId;

}
