/*
 * Bundles the print switches for an order: customer receipt, kitchen ticket, checkout bill and
 * invoice as nullable Booleans, plus lobby filtering, kitchen deduction at checkout, deposit
 * printing and reading print flags as primitives with fixed defaults. getNoPrintOptions builds an
 * instance with the four receipt switches off, and toString renders the object as JSON.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.util.JsonUtil;

/**
 * 打印相关配置
 */
public class PrintOptionDTO {
    /**
     * 是否需要顾客小票
     */
    private Boolean needCustomerPrint;

    /**
     * 是否需要厨打小票
     */
    private Boolean needKitchenPrint;

    /**
     * 是否需要结账单
     */
    private Boolean needCheckOutPrint;

    /**
     * 是否需要发票打印
     */
    private Boolean needInvoicePrint;

    /**
     * 过滤大厅点单商品
     */
    private boolean needFilterLobby = false;

    /**
     * 需要扣减厨房商品
     */
    private boolean needCheckOutKitchenPrint = true;

    /**
     * 押金打印
     */
    private boolean needDepositPrint = false;

    /**
     * 需要读取打印标识
     */
    private boolean needReadPrintFlag = false;


    /**
     * Sets only the four Boolean switches to false; the primitives keep their field defaults, so
     * the result still has needCheckOutKitchenPrint true and the other three false.
     */
    public static PrintOptionDTO getNoPrintOptions() {
        PrintOptionDTO result = new PrintOptionDTO();
        result.setNeedCustomerPrint(false);
        result.setNeedKitchenPrint(false);
        result.setNeedCheckOutPrint(false);
        result.setNeedInvoicePrint(false);

        return result;
    }

    @Override
    public String toString() {
        // Serialises the object through JsonUtil instead of listing fields by hand.
        return JsonUtil.toJSONString(this);
    }

    /**
     * The four Boolean getters return null when no setter was called, unlike the is-getters below,
     * so unboxing them directly can throw.
     */
    public Boolean getNeedCustomerPrint() {
        return needCustomerPrint;
    }

    public Boolean getNeedKitchenPrint() {
        return needKitchenPrint;
    }

    public Boolean getNeedCheckOutPrint() {
        return needCheckOutPrint;
    }

    public Boolean getNeedInvoicePrint() {
        return needInvoicePrint;
    }

    /**
     * Each of these starts from a fixed field default, false except needCheckOutKitchenPrint.
     */
    public boolean isNeedFilterLobby() {
        return needFilterLobby;
    }

    public boolean isNeedCheckOutKitchenPrint() {
        return needCheckOutKitchenPrint;
    }

    public boolean isNeedDepositPrint() {
        return needDepositPrint;
    }

    public boolean isNeedReadPrintFlag() {
        return needReadPrintFlag;
    }

    public void setNeedCustomerPrint(Boolean needCustomerPrint) {
        this.needCustomerPrint = needCustomerPrint;
    }
    public void setNeedKitchenPrint(Boolean needKitchenPrint) {
        this.needKitchenPrint = needKitchenPrint;
    }
    public void setNeedCheckOutPrint(Boolean needCheckOutPrint) {
        this.needCheckOutPrint = needCheckOutPrint;
    }
    public void setNeedInvoicePrint(Boolean needInvoicePrint) {
        this.needInvoicePrint = needInvoicePrint;
    }
    public void setNeedFilterLobby(boolean needFilterLobby) {
        this.needFilterLobby = needFilterLobby;
    }
    public void setNeedCheckOutKitchenPrint(boolean needCheckOutKitchenPrint) {
        this.needCheckOutKitchenPrint = needCheckOutKitchenPrint;
    }
    public void setNeedDepositPrint(boolean needDepositPrint) {
        this.needDepositPrint = needDepositPrint;
    }
    public void setNeedReadPrintFlag(boolean needReadPrintFlag) {
        this.needReadPrintFlag = needReadPrintFlag;
    }
}
