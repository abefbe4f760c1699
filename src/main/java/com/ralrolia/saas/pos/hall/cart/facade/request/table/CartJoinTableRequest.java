/*
 * Carries a join-table request from the cart facade. On top of CartBaseRequest it holds the nested
 * JoinTableRequest, the staff EarnerInfo, the diner count, a surcharge switch and the OrderDTO of
 * the main table's order. Unlike CartDinnerOpenTableRequest, none of its own fields carry
 * @OpenField. Every field is a plain holder with no default, so anything not set stays null.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.EarnerInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.JoinTableRequest;

/**
 * 拼台请求
 */
public class CartJoinTableRequest extends CartBaseRequest {

    /**
     * 员工信息
     */
    private EarnerInfo earnerInfo;

    /**
     * 用餐人数
     */
    private Integer dinnersNum;

    /**
     * 拼台请求信息
     */
    private JoinTableRequest joinTableRequest;

    /**
     * 自动添加服务费
     */
    private String autoAddSurcharge;

    /**
     * 主桌台订单信息
     */
    private OrderDTO mainTableOrderDTO;

    public EarnerInfo getEarnerInfo() {
        return earnerInfo;
    }

    public void setEarnerInfo(EarnerInfo earnerInfo) {
        this.earnerInfo = earnerInfo;
    }
    /**
     * dinnersNum is a boxed Integer, so null (not given) is distinct from zero; no range is
     * enforced here, and negative counts are not rejected.
     */
    public Integer getDinnersNum() {
        return dinnersNum;
    }

    public void setDinnersNum(Integer dinnersNum) {
        this.dinnersNum = dinnersNum;
    }

    public JoinTableRequest getJoinTableRequest() {
        return joinTableRequest;
    }

    public void setJoinTableRequest(JoinTableRequest joinTableRequest) {
        this.joinTableRequest = joinTableRequest;
    }

    public String getAutoAddSurcharge() {
        return autoAddSurcharge;
    }

    public void setAutoAddSurcharge(String autoAddSurcharge) {
        this.autoAddSurcharge = autoAddSurcharge;
    }

    /**
     * The main table's order is passed in whole as an OrderDTO and stored as given; nothing here
     * checks it against the join request or any other field.
     */
    public OrderDTO getMainTableOrderDTO() {
        return mainTableOrderDTO;
    }

    public void setMainTableOrderDTO(OrderDTO mainTableOrderDTO) {
        this.mainTableOrderDTO = mainTableOrderDTO;
    }
}
