package com.ralrolia.device.base.rpc.auth.req;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Sent under the IotRefreshTokenRequest type name.
 */
@SuperBuilder
@Data
@ToString(callSuper = true)
public class RefreshTokenReq {
}
