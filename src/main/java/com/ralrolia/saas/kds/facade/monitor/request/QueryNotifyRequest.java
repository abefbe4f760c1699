/*
 * Request for the notification query, naming a station, a device and the notification period; its
 * toString also prints the BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryNotifyRequest extends BaseRequest {
    private Long stationId;
    private String deviceId;
    /**
     * 查询通知时间段
     */
    private Long notifyDatePeriod;
}
