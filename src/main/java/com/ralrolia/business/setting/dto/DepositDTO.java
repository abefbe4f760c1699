/*
 * Mutable bean holding a deposit configuration: an on/off switch, a list of module names, a policy
 * string, an amount and three Boolean flags. Every field is a wrapper or reference type, so each
 * can be null to mean unset, and the getters then return null rather than false or zero. Setters
 * store the given reference without copying, so the list handed to setDepositApplyModule stays
 * shared with the caller.
 */
package com.ralrolia.business.setting.dto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订金配置
 *
 */
public class DepositDTO {

    /**
     * 订金功能开关
     */
    private Boolean              depositSwitch;
    /**
     * 订金适用模块
     */
    private List<String> depositApplyModule;
    /**
     * 收取订金策略
     */
    private String               depositCollectionPolicy;
    /**
     * 订金自动加入订单
     */
    private Boolean              depositAutoAddToOrder;
    /**
     * 收取订金金额
     */
    private BigDecimal           depositCollectionAmount;
    /**
     * 用餐开台收订金
     */
    private Boolean              depositCollectionOpenTable;
    /**
     * 结算前提醒退订金
     */
    private Boolean              remindRefundDepositBeforeCheckout;

    public Boolean getDepositSwitch() {
        return depositSwitch;
    }

    public void setDepositSwitch(Boolean depositSwitch) {
        this.depositSwitch = depositSwitch;
    }

    /**
     * Returns the stored list itself; later changes the caller makes to it appear in this object
     * and in toString.
     */
    public List<String> getDepositApplyModule() {
        return depositApplyModule;
    }

    public void setDepositApplyModule(List<String> depositApplyModule) {
        this.depositApplyModule = depositApplyModule;
    }

    public String getDepositCollectionPolicy() {
        return depositCollectionPolicy;
    }

    public void setDepositCollectionPolicy(String depositCollectionPolicy) {
        this.depositCollectionPolicy = depositCollectionPolicy;
    }

    public Boolean getDepositAutoAddToOrder() {
        return depositAutoAddToOrder;
    }

    public void setDepositAutoAddToOrder(Boolean depositAutoAddToOrder) {
        this.depositAutoAddToOrder = depositAutoAddToOrder;
    }

    /**
     * Returned exactly as stored, with its scale unchanged; no rounding or sign check happens
     * here.
     */
    public BigDecimal getDepositCollectionAmount() {
        return depositCollectionAmount;
    }

    public void setDepositCollectionAmount(BigDecimal depositCollectionAmount) {
        this.depositCollectionAmount = depositCollectionAmount;
    }

    public Boolean getDepositCollectionOpenTable() {
        return depositCollectionOpenTable;
    }

    public void setDepositCollectionOpenTable(Boolean depositCollectionOpenTable) {
        this.depositCollectionOpenTable = depositCollectionOpenTable;
    }

    public Boolean getRemindRefundDepositBeforeCheckout() {
        return remindRefundDepositBeforeCheckout;
    }

    public void setRemindRefundDepositBeforeCheckout(Boolean remindRefundDepositBeforeCheckout) {
        this.remindRefundDepositBeforeCheckout = remindRefundDepositBeforeCheckout;
    }

    @Override
    public String toString() {
        // Concatenation prints null for unset fields and uses the list's own toString, so an
        // object with only the switch set prints as DepositDTO{depositSwitch=true,
        // depositApplyModule=null, ...}.
        return "DepositDTO{" +
                "depositSwitch=" + depositSwitch +
                ", depositApplyModule=" + depositApplyModule +
                ", depositCollectionPolicy=" + depositCollectionPolicy +
                ", depositAutoAddToOrder=" + depositAutoAddToOrder +
                ", depositCollectionAmount=" + depositCollectionAmount +
                ", depositCollectionOpenTable=" + depositCollectionOpenTable +
                ", remindRefundDepositBeforeCheckout=" + remindRefundDepositBeforeCheckout +
                '}';
    }
}
