/*
 * Lombok-built request for the activation status query, identifying a device by productModel,
 * deviceType and outDeviceId, plus a sign and extra info.
 */
package com.ralrolia.device.base.rpc.auth.req;

import java.util.Map;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Data
@ToString(callSuper = true)
public class QueryActiveStatusReq {
    String productModel;
    String deviceType;
    String outDeviceId;
    String sign;
    Map<String, String> extInfo;

}
