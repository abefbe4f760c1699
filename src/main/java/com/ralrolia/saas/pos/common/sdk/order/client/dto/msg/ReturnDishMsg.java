/*
 * Extends the batch kitchen message with the details of a dish return. It carries whether to print
 * a receipt, an operate type string and the per-item results. Every field is a nullable reference
 * with plain accessors and no checks.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.ReturnDishResultDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.event.kitchen.BatchOrderKitchenMessage;

import java.util.List;

public class ReturnDishMsg extends BatchOrderKitchenMessage {
    /**
     * As a Boolean wrapper this can be null, a third state besides true and false.
     */
    private Boolean printReceipt;
    /**
     * 已弃用
     */
    @Deprecated
    private Boolean abolishReturn;

    private String returnItemOperateType;

    private List<ReturnDishResultDTO.ReturnDishResultItemDTO> resultItemList;

    public Boolean getAbolishReturn() {
        return abolishReturn;
    }

    public void setAbolishReturn(Boolean abolishReturn) {
        this.abolishReturn = abolishReturn;
    }

    public List<ReturnDishResultDTO.ReturnDishResultItemDTO> getResultItemList() {
        return resultItemList;
    }

    public void setResultItemList(List<ReturnDishResultDTO.ReturnDishResultItemDTO> resultItemList) {
        this.resultItemList = resultItemList;
    }

    public Boolean getPrintReceipt() {
        return printReceipt;
    }

    public void setPrintReceipt(Boolean printReceipt) {
        this.printReceipt = printReceipt;
    }

    public String getReturnItemOperateType() {
        return returnItemOperateType;
    }

    public void setReturnItemOperateType(String returnItemOperateType) {
        this.returnItemOperateType = returnItemOperateType;
    }
}
