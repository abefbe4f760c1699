/*
 * Names the shop and device type for an IP detection sync.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

@Data
public class DetectionIpSyncRequest extends BaseRequest {
    private String shopId;

    private String deviceType;

}
