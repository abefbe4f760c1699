/*
 * Pairs an order id with a password-check flag string; Lombok generates the getters and setters.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SettingPayPasswordRequest extends BaseRequest {
    private String orderId;
    private String isCheckPassword;
}
