/*
 * Identifies a device to query by type number and external id, with equality that covers
 * BaseRequest's fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceQueryRequest extends BaseRequest {
    /**
     * 设备类型编码
     */
    private Integer deviceTypeNumber;
    /**
     * 设备标识
     */
    private String outDeviceId;
}
