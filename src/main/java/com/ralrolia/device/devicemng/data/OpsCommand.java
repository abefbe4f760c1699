/*
 * Serializable operations command with an appId and a millisecond time window; startTime and
 * endTime are boxed, so either may be null.
 */
package com.ralrolia.device.devicemng.data;

import java.io.Serializable;

import lombok.Data;

/**
 * 运维指令
 */
@Data
public class OpsCommand implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appId;
    /**
     * 开始时间（毫秒）
     */
    private Long startTime;
    /**
     * 结束时间（毫秒）
     */
    private Long endTime;
}
