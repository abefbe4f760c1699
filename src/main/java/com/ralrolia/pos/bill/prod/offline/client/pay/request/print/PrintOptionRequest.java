/*
 * Carries the print switches for a pay request. Four nullable Boolean flags cover the customer,
 * kitchen, checkout and invoice slips, and four primitive flags have fixed defaults. The static
 * PrintOptionRequest() factory sets the four Boolean flags to FALSE, so callers get every slip
 * turned off. A plain new instance leaves them null, so readers must null-check them. toString
 * hands the whole object to JsonUtil.toJSONString.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.print;

import com.ralrolia.saas.pos.common.util.JsonUtil;

public class PrintOptionRequest {

    /**
     * 是否打印客人联  null检查
     */
    private Boolean needCustomerPrint;

    /**
     * 是否打印厨房联  null检查
     */
    private Boolean needKitchenPrint;

    /**
     * 需要额外控制结账单是否打厨房 默认打印
     */
    private boolean needCheckOutKitchenPrint = true;

    /**
     * 是否打印结账单  null检查
     */
    private Boolean needCheckOutPrint;

    /**
     * 是否打印发票  null检查
     */
    private Boolean needInvoicePrint;

    /**
     * 过滤大堂副理操作 默认不过滤
     */
    private boolean needFilterLobby = false;

    /**
     * 预定金打印 默认不打印
     */
    private boolean needDepositPrint = false;

    /**
     * 是否需要读取用户的打印的最新设置
     */
    private boolean needReadPrintFlag = false;

    /**
     * Although it is named like the class, this is a static factory and not a constructor. It
     * turns off the four nullable slip flags and leaves the primitive flags at their declared
     * defaults. For example, the result has needCustomerPrint=FALSE, needCheckOutKitchenPrint=true
     * and needDepositPrint=false.
     */
    public static PrintOptionRequest PrintOptionRequest(){
        PrintOptionRequest dto = new PrintOptionRequest();
        dto.needCustomerPrint = Boolean.FALSE;
        dto.needKitchenPrint = Boolean.FALSE;
        dto.needCheckOutPrint = Boolean.FALSE;
        dto.needInvoicePrint = Boolean.FALSE;
        return dto;
    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }

    /**
     * Returns null if the instance was built with new and the setter was never called; only the
     * factory above makes this non-null.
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

    public boolean isNeedFilterLobby() {
        return needFilterLobby;
    }

    public boolean isNeedCheckOutKitchenPrint() {
        return needCheckOutKitchenPrint;
    }

    public boolean isNeedDepositPrint() {
        return needDepositPrint;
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

    public boolean isNeedReadPrintFlag() {
        return needReadPrintFlag;
    }

    public void setNeedReadPrintFlag(boolean needReadPrintFlag) {
        this.needReadPrintFlag = needReadPrintFlag;
    }
}
