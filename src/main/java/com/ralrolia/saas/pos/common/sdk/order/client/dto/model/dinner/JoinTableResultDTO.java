/*
 * Describes one order taking part in a table join: its id and number, the join table number, a Y/N
 * main-table flag, the open time as a string, the dining details and the table. Implementing
 * Serializable lets it be written with Java serialization, which also requires the referenced
 * OrderCookbookInfoDTO and OrderTableDTO objects to be serializable when they are set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;

import java.io.Serializable;

public class JoinTableResultDTO implements Serializable {
    /**
     * 订单id
     */
    private String orderId;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 拼桌号
     */
    private String joinTableNo;

    /**
     * 主桌标识 Y/N
     */
    private String mainTableFlag;

    /**
     * 开台时间
     */
    private String openTime;

    /**
     * 就餐信息
     */
    private OrderCookbookInfoDTO orderCookbookInfo;

    /**
     * 桌号信息
     */
    private OrderTableDTO table;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getJoinTableNo() {
        return joinTableNo;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderTableDTO getTable() {
        return table;
    }

    public void setTable(OrderTableDTO table) {
        this.table = table;
    }

    /**
     * The flag is a String, not a Boolean, so any text is accepted and readers must compare
     * against "Y" themselves.
     */
    public String getMainTableFlag() {
        return mainTableFlag;
    }

    public void setMainTableFlag(String mainTableFlag) {
        this.mainTableFlag = mainTableFlag;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public OrderCookbookInfoDTO getOrderCookbookInfo() {
        return orderCookbookInfo;
    }

    public void setOrderCookbookInfo(OrderCookbookInfoDTO orderCookbookInfo) {
        this.orderCookbookInfo = orderCookbookInfo;
    }
}
