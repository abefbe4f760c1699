/*
 * Holds the QR payer's third-party user name and when QR payment began, with plain accessors and
 * no checks.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.qr;

import java.util.Date;

public class QrLockDTO {

    private String thirdPayUserName;
    /**
     * The Date is stored and returned as given, not copied, so callers share one mutable object.
     */
    Date qrPayingTime;

    public String getThirdPayUserName() {
        return thirdPayUserName;
    }

    public void setThirdPayUserName(String thirdPayUserName) {
        this.thirdPayUserName = thirdPayUserName;
    }

    public Date getQrPayingTime() {
        return qrPayingTime;
    }

    public void setQrPayingTime(Date qrPayingTime) {
        this.qrPayingTime = qrPayingTime;
    }
}
