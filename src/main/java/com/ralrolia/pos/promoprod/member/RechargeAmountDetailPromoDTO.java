/*
 * Carries one stored-value amount split into paid, gift, reserved and total parts, each kept
 * twice: as a Long in fen and as a display string. The Long and string of a part are separate
 * fields that nothing here keeps in step, and Java serialization writes all eight as they stand.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.io.Serializable;

@FeeStr
public class RechargeAmountDetailPromoDTO implements Serializable {

    // 实收金额（分）
    private Long realValue;

    // 实收金额
    private String realValueStr;

    // 赠送金额（分）
    private Long giftValue;

    // 赠送金额
    private String giftValueStr;

    // 预留金额（分）
    private Long preValue;

    // 预留金额
    private String preValueStr;

    // 总金额或者总余额（分）
    private Long totalValue;

    // 总金额或者总余额
    private String totalValueStr;

    public Long getRealValue() {
        return realValue;
    }

    /**
     * Leaves realValueStr as it was: after setRealValue(1050L) an earlier string stays until
     * setRealValueStr is called too.
     */
    public void setRealValue(Long realValue) {
        this.realValue = realValue;
    }

    public Long getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(Long giftValue) {
        this.giftValue = giftValue;
    }

    public Long getPreValue() {
        return preValue;
    }

    public void setPreValue(Long preValue) {
        this.preValue = preValue;
    }

    public Long getTotalValue() {
        return totalValue;
    }

    /**
     * Not computed from the parts: setting real 1000 and gift 200 leaves total null until this
     * setter is called.
     */
    public void setTotalValue(Long totalValue) {
        this.totalValue = totalValue;
    }

    public String getRealValueStr() {
        return realValueStr;
    }

    public void setRealValueStr(String realValueStr) {
        this.realValueStr = realValueStr;
    }

    public String getGiftValueStr() {
        return giftValueStr;
    }

    public void setGiftValueStr(String giftValueStr) {
        this.giftValueStr = giftValueStr;
    }

    public String getPreValueStr() {
        return preValueStr;
    }

    public void setPreValueStr(String preValueStr) {
        this.preValueStr = preValueStr;
    }

    public String getTotalValueStr() {
        return totalValueStr;
    }

    public void setTotalValueStr(String totalValueStr) {
        this.totalValueStr = totalValueStr;
    }
}
