/*
 * Request body for printing a pre-checkout receipt from a cart. Every field except
 * validateZeroChangePriceDish carries the OpenField annotation. orderId and sceneCode are
 * redeclared here, and their accessors override the base ones without calling super, so values set
 * through them live only in these fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.print;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

/**
 * 预结账打印
 */
public class CartPrintPreCheckoutReceiptRequest extends CartBaseRequest {
    /**
     * 打印二维码配置
     */
    @OpenField
    private boolean printScanPayCodeFlag = true;

    /**
     * 是否加入同台菜品 true:添加菜品至同台之后进行预结算打印 false:仅打印当前台
     */
    @OpenField
    private boolean joinTableMergeOrder = true;

    /**
     * 打印票据
     */
    @OpenField
    private List<String> ticketExitIds;

    @OpenField
    private String orderId;

    @OpenField
    private String sceneCode;

    /**
     * Primitive with no initialiser, so it is false unless set, unlike the two print flags above
     * that start as true.
     */
    private boolean validateZeroChangePriceDish;

    public boolean isPrintScanPayCodeFlag() {
        return printScanPayCodeFlag;
    }

    public void setPrintScanPayCodeFlag(boolean printScanPayCodeFlag) {
        this.printScanPayCodeFlag = printScanPayCodeFlag;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * True by default, so same-table dishes are added before printing unless a caller sends false.
     */
    public boolean isJoinTableMergeOrder() {
        return joinTableMergeOrder;
    }

    public void setJoinTableMergeOrder(boolean joinTableMergeOrder) {
        this.joinTableMergeOrder = joinTableMergeOrder;
    }

    /**
     * No default list is assigned, so this is null when the caller names no tickets.
     */
    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    public boolean isValidateZeroChangePriceDish() {
        return validateZeroChangePriceDish;
    }

    public void setValidateZeroChangePriceDish(boolean validateZeroChangePriceDish) {
        this.validateZeroChangePriceDish = validateZeroChangePriceDish;
    }
}
