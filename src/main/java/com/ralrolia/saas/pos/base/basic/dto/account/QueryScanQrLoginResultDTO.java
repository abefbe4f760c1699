/*
 * Lombok bean answering a scan-QR login query with the code status and its description, the login
 * order id, the scan token, the account id and the device id.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryScanQrLoginResultDTO {

    //扫码登录的状态
    private String codeStatus;
    /**
     * Display text paired with codeStatus, and nothing here keeps the two in step.
     */
    private String codeStatusDesc;
    private String loginOrderId;
    private String scanQrToken;
    private String accountId;
    private String deviceId;
}
