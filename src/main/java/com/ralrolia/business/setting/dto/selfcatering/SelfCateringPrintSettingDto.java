/*
 * Holds a self-catering print setting as a print type string and an integer afterAcceptTimePrint,
 * with plain accessors and a toString listing both.
 */
package com.ralrolia.business.setting.dto.selfcatering;

public class SelfCateringPrintSettingDto {

    /**
     * 打印方式
     */
    private String printType;

    /**
     * Boxed Integer, so an unset value is null rather than 0, and callers that unbox it must check
     * first.
     */
    private Integer afterAcceptTimePrint;

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public Integer getAfterAcceptTimePrint() {
        return afterAcceptTimePrint;
    }

    public void setAfterAcceptTimePrint(Integer afterAcceptTimePrint) {
        this.afterAcceptTimePrint = afterAcceptTimePrint;
    }

    @Override
    public String toString() {
        return "SelfCateringPrintSettingDto{" +
                "printType='" + printType + '\'' +
                ", afterAcceptTimePrint=" + afterAcceptTimePrint +
                '}';
    }

}
