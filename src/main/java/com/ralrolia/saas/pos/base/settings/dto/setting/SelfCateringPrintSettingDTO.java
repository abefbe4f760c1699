/*
 * Holds self-service print choices: a print type as a String and a number of minutes after the
 * order is accepted. The minute count is a primitive int, so it is 0, never null, when not set.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

/**
 * The print type is null until it is set. No check limits it to particular values.
 */
public class SelfCateringPrintSettingDTO {

    /**
     * 是否打印厨打
     */
    private String printType;

    /**
     * 下单多少分钟后打印小票
     */
    private int afterAcceptTimePrint;

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public int getAfterAcceptTimePrint() {
        return afterAcceptTimePrint;
    }

    public void setAfterAcceptTimePrint(int afterAcceptTimePrint) {
        this.afterAcceptTimePrint = afterAcceptTimePrint;
    }
}
