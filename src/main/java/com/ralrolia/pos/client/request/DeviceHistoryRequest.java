package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description: 设备开关机记录请求
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class DeviceHistoryRequest extends BasePageRequest {

    /**
     * 设备关联的门店id
     */
    private Long shopId;


    /**
     * 设备id
     */
    private String outDeviceId;

    /**
     * 门店code
     */
    private String outShopId;

    /**
     * 服务商
     */
    private IsvEnum isvEnum;
}
