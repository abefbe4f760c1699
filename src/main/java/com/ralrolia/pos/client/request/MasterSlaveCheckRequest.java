/*
 * Holds the shop, device id and numeric device type for a master/slave check.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated toString includes BaseRequest's output, and no equals or hashCode is generated
 * here.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class MasterSlaveCheckRequest extends BaseRequest {
    private Long shopId;
    private String deviceId;
    private Integer deviceTypeNumber;
}
