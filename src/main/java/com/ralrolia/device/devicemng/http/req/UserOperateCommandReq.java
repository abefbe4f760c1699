package com.ralrolia.device.devicemng.http.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * 客户后台系统生成的入参
 */
@Data
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class UserOperateCommandReq {
    /**
     * 门店Id
     */
    private String shopId;
    /**
     *  设备Id
     */
    private String deviceId;
    /**
     * 操作类型 目前三种 冷启 暖启 热启
     */
    private String type;
    /**
     * 操作人
     */
    private String appId;
}
