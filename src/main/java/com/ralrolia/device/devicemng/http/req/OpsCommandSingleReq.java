/*
 * Carries one OpsCommand with its request id, delivery type and extension map, on top of the
 * fields inherited from OpsBaseReq.
 */
package com.ralrolia.device.devicemng.http.req;

import com.ralrolia.device.devicemng.data.OpsCommand;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Equality, hash code and toString also cover the inherited fields, so two requests that differ
 * only in OpsBaseReq fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@SuperBuilder
public class OpsCommandSingleReq extends OpsBaseReq {
    /**
     * 指令
     */
    private OpsCommand command;
    /**
     * 请求Id
     */
    private String requestId;
    /**
     *下发类型：LIVE：直播，VOD：点播 直播不缓存
     */
    private String type;
    /**
     * 灰度上下文信息
     */
    private Map<String, String> extInfo;
}
