/*
 * Describes a table join: a main order id and its ordering scene, a list that pairs each joined
 * order id with its table, a join type, table remarks and linked set-meal ordering info. The
 * nested JoinTableItemDto holds one order id and its OrderTableDTO, so each entry names both the
 * order and the table being joined. Fields are plain values with accessors and no checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OpenTableCookbookItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;

import java.util.List;

/**
 * 拼桌请求
 */
public class JoinTableRequest extends BaseRequest {

    /**
     * 主订单id
     */
    private String mainOrderId;

    /**
     * 主订单点菜场景
     */
    private String JoinTableSceneCode;

    /**
     * 拼桌的信息
     */
    private List<JoinTableItemDto> joinTableItemList;

    /**
     * 拼桌类型
     */
    private String joinTableType;

    /**
     * Uses OrderReasonDto, the same type ModifyDinnerNumRequest uses for its tableRemarks.
     */
    private List<OrderReasonDto> tableRemarks;

    /**
     * 关联的套餐点菜信息
     */
    private OpenTableCookbookItemInfoDTO relatedCookbookItemInfo;

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    /**
     * The backing field is spelled JoinTableSceneCode with a capital J, while this accessor pair
     * exposes it as the property joinTableSceneCode.
     */
    public String getJoinTableSceneCode() {
        return JoinTableSceneCode;
    }

    /**
     * Assigns without this. because the field name differs from the parameter only in the case of
     * its first letter.
     */
    public void setJoinTableSceneCode(String joinTableSceneCode) {
        JoinTableSceneCode = joinTableSceneCode;
    }

    /**
     * One joined order and its table; the main order is given separately by mainOrderId and is not
     * an entry in this list.
     */
    public static class JoinTableItemDto {

        /**
         * 拼桌的订单id
         */
        private String orderId;

        /**
         * 拼桌的桌台
         */
        private OrderTableDTO tableInfo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public OrderTableDTO getTableInfo() {
            return tableInfo;
        }

        public void setTableInfo(OrderTableDTO tableInfo) {
            this.tableInfo = tableInfo;
        }
    }

    /**
     * No empty list is set by default, so this returns null until setJoinTableItemList is called.
     */
    public List<JoinTableItemDto> getJoinTableItemList() {
        return joinTableItemList;
    }

    public void setJoinTableItemList(List<JoinTableItemDto> joinTableItemList) {
        this.joinTableItemList = joinTableItemList;
    }

    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getJoinTableType() {
        return joinTableType;
    }

    public void setJoinTableType(String joinTableType) {
        this.joinTableType = joinTableType;
    }

    public OpenTableCookbookItemInfoDTO getRelatedCookbookItemInfo() {
        return relatedCookbookItemInfo;
    }

    public void setRelatedCookbookItemInfo(OpenTableCookbookItemInfoDTO relatedCookbookItemInfo) {
        this.relatedCookbookItemInfo = relatedCookbookItemInfo;
    }
}
