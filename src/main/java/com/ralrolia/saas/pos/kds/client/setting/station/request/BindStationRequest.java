package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备绑定档口请求
 *
 */
@ToString(callSuper = true)
public class BindStationRequest extends BaseRequest {

    /**
     * 档口id
     */
    @Getter
    @Setter
    private Long stationId;
    /**
     * 待绑定设备id
     */
    @Getter
    @Setter
    private String bindDeviceId;

}
