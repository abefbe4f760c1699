/*
 * Response holding a QR code string, a separate QR query code string and an error counter. Both
 * strings start null and the counter starts at 0, and nothing here links the three values.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.operate;

/**
 * @Description 客户离线数据包查询结果
 */
public class GetOfflinePayCodeResponse {

    private String qrCode;

    private int errorTimes;

    private String qrQueryCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getErrorTimes() {
        return errorTimes;
    }

    public void setErrorTimes(int errorTimes) {
        this.errorTimes = errorTimes;
    }

    public String getQrQueryCode() {
        return qrQueryCode;
    }

    public void setQrQueryCode(String qrQueryCode) {
        this.qrQueryCode = qrQueryCode;
    }
}
