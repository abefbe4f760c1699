/*
 * Carries an order operation request: a BaseRequest extended with the target orders, an operation
 * type, its data payload, the time of the operation and where the request came from. Fields are
 * set and read through plain accessors with no checks.
 */
package com.ralrolia.saas.kds.facade.order.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.Date;
import java.util.List;

public class OrderOperateRequest extends BaseRequest {
    /**
     * Orders can be named by id, by number or both; nothing here requires either list to be
     * non-empty or the two lists to match.
     */
    private List<String> orderIds;
    private List<String> orderNos;
    /**
     * The type is a plain string rather than an enum, so any value passes through unchecked.
     */
    private String       type;
    private String       data;//操作数据
    private Date         operateTime;
    private String       requestSource;

    public List<String> getOrderIds() {
        return orderIds;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }
}
