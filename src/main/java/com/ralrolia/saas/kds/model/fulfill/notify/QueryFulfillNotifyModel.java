/*
 * Filters for notify records by brand, shop, station, device and an operate time held as a String.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryFulfillNotifyModel {

    private String brandId;

    private String shopId;

    private Long stationId;

    private String deviceId;

    private String operateTime;
}
