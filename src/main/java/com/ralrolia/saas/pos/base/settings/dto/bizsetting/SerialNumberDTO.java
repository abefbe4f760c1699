/*
 * Carries the settings for how bill serial numbers are produced: a number range, a use rule, the
 * initial sequence type, custom serial numbers, a takeout flag and a skip configuration. Each
 * accessor reads or assigns its field directly, with no validation, defaults or cross-field
 * checks.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.List;

/**
 * 单据号来源配置
 */
public class SerialNumberDTO {

    /**起始号*/
    private Long startNumber;

    /**结束号*/
    private Long endNumber;

    /**使用规则   @POSConstantSCV2#POSSerialNumberUseRuleEnum#USE_SEQ_AUTO_RESET  使用序历号，自动复位 @POSConstantSCV2#POSSerialNumberUseRuleEnum#USE_SEQ_LOOP_RESET 使用序历号，循环使用*/
    private String useRule;

    /**初始化的类型 @POSConstantSCV2#POSSerialNumberInitSeqTypeEnum#INIT_SEQ_USE_POS_SERIAL_NO 使用POS的单据号 @POSConstantSCV2#POSSerialNumberInitSeqTypeEnum#INIT_SEQ_CUSTOM_SERIAL_NO 使用自定义单据号*/
    private String initSerialType;

    /**自定义单号列表*/
    private List<CustomSerialNumberDTO> customSerialNumbers;

    /**外卖是否使用POS单据号*/
    private String takeoutUsePosSerialNo;

    /** 订单号跳号配置 */
    private OrderSerialNumberSkipDto serialNumberSkipConfig;

    public Long getStartNumber() {
        return startNumber;
    }

    /**
     * Nothing here checks that the start is at or below the end number, and either may be null.
     */
    public void setStartNumber(Long startNumber) {
        this.startNumber = startNumber;
    }

    public Long getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Long endNumber) {
        this.endNumber = endNumber;
    }

    public String getUseRule() {
        return useRule;
    }

    /**
     * Any string is accepted; the field comment names the rule constants expected by callers.
     */
    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public String getInitSerialType() {
        return initSerialType;
    }

    /**
     * The value is not checked against the init type constants named in the field comment.
     */
    public void setInitSerialType(String initSerialType) {
        this.initSerialType = initSerialType;
    }

    public List<CustomSerialNumberDTO> getCustomSerialNumbers() {
        return customSerialNumbers;
    }

    /**
     * The caller's list reference is stored itself, so later changes to that list show through
     * this object.
     */
    public void setCustomSerialNumbers(List<CustomSerialNumberDTO> customSerialNumbers) {
        this.customSerialNumbers = customSerialNumbers;
    }

    public String getTakeoutUsePosSerialNo() {
        return takeoutUsePosSerialNo;
    }

    /**
     * This flag is a String rather than a Boolean, so readers must compare text values.
     */
    public void setTakeoutUsePosSerialNo(String takeoutUsePosSerialNo) {
        this.takeoutUsePosSerialNo = takeoutUsePosSerialNo;
    }

    public OrderSerialNumberSkipDto getSerialNumberSkipConfig() {
        return serialNumberSkipConfig;
    }

    /**
     * The skip configuration object is stored by reference, not copied.
     */
    public void setSerialNumberSkipConfig(OrderSerialNumberSkipDto serialNumberSkipConfig) {
        this.serialNumberSkipConfig = serialNumberSkipConfig;
    }
}
