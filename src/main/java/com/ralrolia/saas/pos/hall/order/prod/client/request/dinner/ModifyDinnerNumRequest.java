/*
 * Sets the diner count for one order and, through JoinTableDinnerNumInfo entries, a separate count
 * for each joined order, together with table remarks. It holds values only.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

/**
 * 更新用餐人数
 */
public class ModifyDinnerNumRequest extends BaseRequest {

    /**
     * A boxed Integer, so null is possible and distinct from zero; no lower bound is enforced
     * here.
     */
    private Integer dinnerNum;

    private String orderId;

    /**
     * Each entry pairs another order id with its own count; for example, joined orders with 4 and
     * 2 diners give two entries.
     */
    private List<JoinTableDinnerNumInfo> joinTableDinnerNumInfos;

    private List<OrderReasonDto> tableRemarks;

    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    /**
     * Repeats the outer orderId/dinnerNum pair once per joined order.
     */
    public static class JoinTableDinnerNumInfo{
        private String orderId;
        private Integer dinnerNum;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Integer getDinnerNum() {
            return dinnerNum;
        }

        public void setDinnerNum(Integer dinnerNum) {
            this.dinnerNum = dinnerNum;
        }
    }


    public List<JoinTableDinnerNumInfo> getJoinTableDinnerNumInfos() {
        return joinTableDinnerNumInfos;
    }

    public void setJoinTableDinnerNumInfos(List<JoinTableDinnerNumInfo> joinTableDinnerNumInfos) {
        this.joinTableDinnerNumInfos = joinTableDinnerNumInfos;
    }

    public Integer getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(Integer dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
