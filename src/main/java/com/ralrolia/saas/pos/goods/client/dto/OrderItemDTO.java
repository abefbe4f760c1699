/*
 * Carries one order awaiting submission: its order number, table name and diner count, plus two
 * separate OrderSkuDTO lists, one for the submitted goods and one for detail lines that include
 * sub-items and add-ons.
 */
package com.ralrolia.saas.pos.goods.client.dto;

import java.util.List;

/**
 * 待提交的订单
 */
public class OrderItemDTO {

    /**
     * 本关联订单号
     */
    private String orderNo;

    /**
     * 桌位名
     */
    private String tableName;

    /**
     * 关联订单用餐人数
     */
    private Integer dinnerNum;

    /**
     * 提交的商品
     */
    private List<OrderSkuDTO> skuList;

    /**
     * 商品明细(包含子项，加料)
     */
    private List<OrderSkuDTO> orderSkuList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The diner count is a boxed Integer, so it is null when never set and unboxing it then would
     * throw.
     */
    public Integer getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(Integer dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * The two lists are set independently; filling one neither fills nor checks the other.
     */
    public List<OrderSkuDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<OrderSkuDTO> skuList) {
        this.skuList = skuList;
    }

    public List<OrderSkuDTO> getOrderSkuList() {
        return orderSkuList;
    }

    public void setOrderSkuList(List<OrderSkuDTO> orderSkuList) {
        this.orderSkuList = orderSkuList;
    }
}
