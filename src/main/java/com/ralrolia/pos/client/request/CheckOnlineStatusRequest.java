/*
 * Holds the shop and device identifiers, app key and OS type sent with an online-status check.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckOnlineStatusRequest extends BaseRequest {
    private Long shopId;
    private String deviceId;
    private String utdid;
    private String appKey;
    private String osType;


}
