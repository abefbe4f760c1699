/*
 * Add-order request for dinner: a list of items to add, a pre-check flag and the range of item
 * operation sources.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.OperateItemSourceType;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;

import java.util.List;

/**
 * 加单协议
 **/
public class DinnerAddItemAndOrderRequest extends CartBaseRequest {
    /**
     * preCheck is a string flag with no default, so it is null unless the caller sets it.
     */
    private String preCheck;
    //加单商品列表
    private List<AddItemRequest> goodList;
    /**
     * 商品操作来源范围，默认ALL
     */
    private String operateItemSourceType = OperateItemSourceType.ALL.getCode();

    /**
     * Defaults to OperateItemSourceType.ALL's code, so a request that leaves it unset keeps the
     * full range.
     */
    public String getOperateItemSourceType() {
        return operateItemSourceType;
    }

    public void setOperateItemSourceType(String operateItemSourceType) {
        this.operateItemSourceType = operateItemSourceType;
    }

    public String getPreCheck() {
        return preCheck;
    }

    public void setPreCheck(String preCheck) {
        this.preCheck = preCheck;
    }

    public List<AddItemRequest> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<AddItemRequest> goodList) {
        this.goodList = goodList;
    }
}
