/*
 * Holds a point account summary as four Strings: total obtained, remaining, and the remaining
 * split into available and unavailable.
 */
package com.ralrolia.pos.promoprod.card;

/**
 * All values are text, so any arithmetic needs parsing first, and nothing here checks that
 * remainValue equals available plus unavailable, for example 80 and 20 against a remainValue of
 * 100.
 */
public class UnionPointAccountPosPromoDTO {

    /**
     * 累计获得积分
     */
    private String totalObtainValue;
    /**
     * 权益余额
     */
    private String remainValue;
    /**
     * 权益余额可用积分
     */
    private String remainAvailableValue;
    /**
     * 权益余额不可用积分
     */
    private String remainUnavailableValue;

    public String getTotalObtainValue() {
        return totalObtainValue;
    }

    public void setTotalObtainValue(String totalObtainValue) {
        this.totalObtainValue = totalObtainValue;
    }

    public String getRemainValue() {
        return remainValue;
    }

    public void setRemainValue(String remainValue) {
        this.remainValue = remainValue;
    }

    public String getRemainAvailableValue() {
        return remainAvailableValue;
    }

    public void setRemainAvailableValue(String remainAvailableValue) {
        this.remainAvailableValue = remainAvailableValue;
    }

    public String getRemainUnavailableValue() {
        return remainUnavailableValue;
    }

    public void setRemainUnavailableValue(String remainUnavailableValue) {
        this.remainUnavailableValue = remainUnavailableValue;
    }
}
