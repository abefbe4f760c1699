/*
 * Carries the flash payment settings for one configuration: its id, the ERP module it belongs to,
 * a list of simple sub-settings, an on/off switch and the limits on when payment may start. All
 * fields are plain mutable state, written through setters and read back through getters, with no
 * checks between them. The minimum amount and minimum percentage are BigDecimal values, while the
 * percentage ceiling is kept as a String.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.possetting;

import java.math.BigDecimal;
import java.util.List;

/**
 * 闪付相关配置参数
 */
public class FlashPaymentConfigDTO {

    /**
     * 配置编号
     */
    private Long id;

    /**
     * ERP模块ID
     */
    private String erpModeId;

    /**
     * 配置项
     */
    private List<SimpleConfigDTO> configList;

    /**
     * 开关
     */
    private boolean openSwitch;

    /**
     * 不超过的百分比
     */
    private String value;

    /**
     * PayType相关额度
     */
    private BigDecimal faceValue;

    /**
     * 支付方式
     */
    private Integer payType;

    /**
     * 低于多少元不得发起支付
     */
    private BigDecimal actualAmount;

    /**
     * 低于百分之多少不得发起支付
     */
    private BigDecimal actualPercent;


    public Long getId() {
        return id;
    }

    public String getErpModeId() {
        return erpModeId;
    }

    public List<SimpleConfigDTO> getConfigList() {
        return configList;
    }

    /**
     * Backed by a primitive, so an instance where setOpenSwitch was never called reports false,
     * while the wrapper fields stay null.
     */
    public boolean isOpenSwitch() {
        return openSwitch;
    }

    public String getValue() {
        return value;
    }

    public BigDecimal getFaceValue() {
        return faceValue;
    }

    public Integer getPayType() {
        return payType;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public BigDecimal getActualPercent() {
        return actualPercent;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setErpModeId(String erpModeId) {
        this.erpModeId = erpModeId;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getConfigList.
     */
    public void setConfigList(List<SimpleConfigDTO> configList) {
        this.configList = configList;
    }

    public void setOpenSwitch(boolean openSwitch) {
        this.openSwitch = openSwitch;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setFaceValue(BigDecimal faceValue) {
        this.faceValue = faceValue;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualPercent(BigDecimal actualPercent) {
        this.actualPercent = actualPercent;
    }

    @Override
    public String toString() {
        // Here super.toString() is Object's, so the text includes the class name and identity hash
        // and differs between instances with equal fields.
        return "FlashPaymentConfigDTO(super=" + super.toString() + ", id=" + this.getId() + ", erpModeId=" + this.getErpModeId() + ", configList=" + this.getConfigList() + ", openSwitch=" + this.isOpenSwitch() + ", value=" + this.getValue() + ", faceValue=" + this.getFaceValue() + ", payType=" + this.getPayType() + ", actualAmount=" + this.getActualAmount() + ", actualPercent=" + this.getActualPercent() + ")";
    }
}
