package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备解绑档口请求
 *
 */
@ToString(callSuper = true)
public class UnBindStationRequest extends BaseRequest {
    /**
     * 档口id
     */
    @Getter
    @Setter
    private Long stationId;
    /**
     * 待解绑设备id
     */
    @Getter
    @Setter
    private String unBindDeviceId;
    /**
     * 是否全部解绑(默认否)
     */
    @Getter
    @Setter
    private boolean batchUnbind = Boolean.FALSE;

}
