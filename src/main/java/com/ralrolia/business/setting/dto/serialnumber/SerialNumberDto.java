/*
 * Describes serial number settings: a numeric start and end, a use rule, an initialization type, a
 * takeout option string and a list of nested per-source custom rules. The outer class has a getter
 * and setter for every field. The nested CustomSerialNumberDto has getters only, and no shown
 * method assigns its fields. All values are nullable, and no range check ties start to end.
 */
package com.ralrolia.business.setting.dto.serialnumber;

import java.util.List;

public class SerialNumberDto {

    /**
     * 流水号起始位
     */
    private Integer startNumber;

    /**
     * 流水号结束位
     */
    private Integer endNumber;

    /**
     * 使用规则
     */
    private String useRule;

    /**
     * 流水号初始化方式
     */
    private String initSerialType;

    /**
     * 自定义流水号
     */
    private List<CustomSerialNumberDto> customSerialNumbers;

    /**
     * 外卖订单使用点餐流水号
     */
    private String takeoutUsePosSerialNo;

    public Integer getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

    public Integer getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Integer endNumber) {
        this.endNumber = endNumber;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    /**
     * Prints only startNumber, endNumber and useRule. Because initSerialType, customSerialNumbers
     * and takeoutUsePosSerialNo are left out, logs of this object do not show them.
     */
    @Override
    public String toString() {
        return "SerialNumberDto{" +
                "startNumber=" + startNumber +
                ", endNumber=" + endNumber +
                ", useRule='" + useRule + '\'' +
                '}';
    }

    /**
     * One custom serial rule tied to a list of order sources, with its own init type, numeric
     * start and end, and prefix. Lacking setters, its fields stay null unless something assigns
     * them without going through a method here.
     */
    public static class CustomSerialNumberDto {

        private List<String> orderSourceList;

        private String initSerialType;

        private Integer serialNumberStart;

        private Integer serialNumberEnd;

        private String serialNumberPrefix;

        public List<String> getOrderSourceList() {
            return orderSourceList;
        }

        public String getInitSerialType() {
            return initSerialType;
        }

        public Integer getSerialNumberStart() {
            return serialNumberStart;
        }

        public Integer getSerialNumberEnd() {
            return serialNumberEnd;
        }

        public String getSerialNumberPrefix() {
            return serialNumberPrefix;
        }

        @Override
        public String toString() {
            // The source list prints through List.toString, e.g. orderSourceList=[A, B], while the
            // two string fields are wrapped in quotes.
            return "CustomSerialNumberDto{" +
                    "orderSourceList=" + orderSourceList +
                    ", initSerialType='" + initSerialType + '\'' +
                    ", serialNumberStart=" + serialNumberStart +
                    ", serialNumberEnd=" + serialNumberEnd +
                    ", serialNumberPrefix='" + serialNumberPrefix + '\'' +
                    '}';
        }
    }

    public String getInitSerialType() {
        return initSerialType;
    }

    public void setInitSerialType(String initSerialType) {
        this.initSerialType = initSerialType;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * object.
     */
    public List<CustomSerialNumberDto> getCustomSerialNumbers() {
        return customSerialNumbers;
    }

    public void setCustomSerialNumbers(List<CustomSerialNumberDto> customSerialNumbers) {
        this.customSerialNumbers = customSerialNumbers;
    }

    public String getTakeoutUsePosSerialNo() {
        return takeoutUsePosSerialNo;
    }

    public void setTakeoutUsePosSerialNo(String takeoutUsePosSerialNo) {
        this.takeoutUsePosSerialNo = takeoutUsePosSerialNo;
    }

}
