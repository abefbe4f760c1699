/*
 * Builds an IoT device ack response by copying the shop and device ids from a shop request and
 * attaching the given ack info.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.AckInfoDTO;
import com.ralrolia.pos.client.request.nearcache.PosShopRequest;
import com.ralrolia.pos.client.response.IotDeviceAckRespond;

import java.util.Objects;

public class DeviceBasicConverter {


    /**
     * A null request gives null. The shop id is passed through Long.valueOf, and ackInfoDTO is
     * attached as given, null included.
     */
    public static IotDeviceAckRespond convert(PosShopRequest request, AckInfoDTO ackInfoDTO){
        if (Objects.isNull(request)) {
            return null;
        }
        IotDeviceAckRespond iotDeviceAckRespond = new IotDeviceAckRespond();
        iotDeviceAckRespond.setShopId(Long.valueOf(request.getShopId()));
        iotDeviceAckRespond.setDeviceId(request.getDeviceId());
        iotDeviceAckRespond.setAckInfo(ackInfoDTO);
        return iotDeviceAckRespond;
    }

}
