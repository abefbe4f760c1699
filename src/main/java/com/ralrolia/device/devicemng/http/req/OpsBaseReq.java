package com.ralrolia.device.devicemng.http.req;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * 远程运维上报请求的公共参数
 */
@Data
@SuperBuilder
@NoArgsConstructor
public class OpsBaseReq {
    /**
     * 门店Id
     */
    private Long shopId;
    /**
     * 设备Id
     */
    private String deviceId;
    /**
     * 来源
     */
    private String source;
    /**
     * 操作人Id
     */
    private String operatorId;
    /**
     * 操作人名称
     */
    private String operatorName;
}
