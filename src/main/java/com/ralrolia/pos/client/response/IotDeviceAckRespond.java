package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.AckInfoDTO;
import lombok.Data;

/**
 * @description  设备事务处理状态
 *
 */
@Data
public class IotDeviceAckRespond {

    /** 门店号 */
    private Long shopId;

    /** 激活后的设备id */
    private String deviceId;

    /** ack信息 */
    private AckInfoDTO ackInfo;
}
