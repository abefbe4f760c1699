/*
 * Token-initialization request carrying device, shop and app identity, a sign and extra info, with
 * Lombok generating accessors and a builder.
 */
package com.ralrolia.device.base.rpc.auth.req;

import java.util.Map;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Data
@ToString(callSuper = true)
public class InitTokenReq {
    String deviceId;
    String shopId;
    String outShopId;
    String isvCode;
    String appId;
    String sign;
    Map<String, String> extInfo;

}
