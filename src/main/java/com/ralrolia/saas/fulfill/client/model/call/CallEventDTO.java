/*
 * Carries one call event: change type, call type, device id, burying point type and id, and push
 * time.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class CallEventDTO {

    /**
     * 变更类型
     */
    private String changeType;

    /**
     * 唤起类型
     */
    private String callType;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 埋点类型
     */
    private String buryingPointType;

    /**
     * 埋点id
     */
    private String buryingPointId;

    /**
     * 推送时间
     */
    private Long pushTime;

}
