/*
 * Request for changing the diner count of an order, with optional table-plate remarks. The order
 * id, diner count and scene code are marked OpenField, while the remarks are not.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class CartModifyDinnerNumRequest extends CartBaseRequest {

    /**
     * The getter and setter below override CartBaseRequest's order id accessors. Code that holds
     * this object as the base type therefore reads and writes this field.
     */
    @OpenField
    private String orderId;

    /**
     * Diner count is a string and is not checked here, so an empty or non-numeric value passes
     * through unchanged.
     */
    @OpenField
    private String dinnerNum;

    /**
     * Same override pattern as orderId: the base class scene code accessors resolve to this field.
     */
    @OpenField
    private String sceneCode;

    /**
     * 桌牌备注
     */
    private List<OrderReasonDto> tableRemarks;

    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(String dinnerNum) {
        this.dinnerNum = dinnerNum;
    }
}
