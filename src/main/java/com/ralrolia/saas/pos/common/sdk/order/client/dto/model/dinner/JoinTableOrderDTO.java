/*
 * Groups a joined-table result: the main order's id, its join table number, a join time kept as a
 * plain string, the main order's lock-table details, and the list of orders joined to it, each
 * described by a JoinTableResultDTO.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;

import java.util.List;

public class JoinTableOrderDTO {

    /**
     * 主订单id
     */
    private String mainOrderId;

    /**
     * 主订单桌号
     */
    private String joinTableNo;

    /**
     * 拼桌时间
     */
    private String joinTableTime;

    /**
     * 主订单拼桌详情
     */
    private OrderLockTableDTO mainOrderLockTableDTO;

    /**
     * 从订单
     */
    List<JoinTableResultDTO> joinTableOrders;

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getJoinTableNo() {
        return joinTableNo;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    /**
     * Returned exactly as stored, since this class fixes no time format, so producer and consumer
     * must agree on one.
     */
    public String getJoinTableTime() {
        return joinTableTime;
    }

    public void setJoinTableTime(String joinTableTime) {
        this.joinTableTime = joinTableTime;
    }

    public OrderLockTableDTO getMainOrderLockTableDTO() {
        return mainOrderLockTableDTO;
    }

    public void setMainOrderLockTableDTO(OrderLockTableDTO mainOrderLockTableDTO) {
        this.mainOrderLockTableDTO = mainOrderLockTableDTO;
    }

    public List<JoinTableResultDTO> getJoinTableOrders() {
        return joinTableOrders;
    }

    public void setJoinTableOrders(List<JoinTableResultDTO> joinTableOrders) {
        this.joinTableOrders = joinTableOrders;
    }
}
