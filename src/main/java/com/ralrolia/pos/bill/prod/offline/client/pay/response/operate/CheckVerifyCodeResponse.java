/*
 * Verification result with a validate flag that stays null until set and an error counter that
 * starts at 0.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.operate;

/**
 * @Description 核销结果
 */
public class CheckVerifyCodeResponse {

    private Boolean validate;

    private int errorTimes;

    public Boolean getValidate() {
        return validate;
    }

    public void setValidate(Boolean validate) {
        this.validate = validate;
    }

    public int getErrorTimes() {
        return errorTimes;
    }

    public void setErrorTimes(int errorTimes) {
        this.errorTimes = errorTimes;
    }
}
