package com.ralrolia.device.base.rpc.auth.req;

import java.util.Map;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Lombok's callSuper here adds Object's toString, the class name and hash, because there is no
 * other superclass.
 */
@SuperBuilder
@Data
@ToString(callSuper = true)
public class IotDeviceAuthRequest {
    String deviceId;
    String shopId;
    String outShopId;
    String isvCode;
    String appId;
    String sign;
    Map<String, String> extInfo;

}
