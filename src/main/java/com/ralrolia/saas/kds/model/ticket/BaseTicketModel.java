/*
 * Holds the shared header and footer fields of a ticket, every one as a String, so times, counts
 * and codes must already be formatted text when set. Lombok @Data generates accessors, equals,
 * hashCode and toString over these fields, and FulfillTicketDataModel extends this class with its
 * category list.
 */
package com.ralrolia.saas.kds.model.ticket;

import lombok.Data;

@Data
public class BaseTicketModel {

    /**
     * 标题
     */
    private String title;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 就餐模式
     */
    private String orderType;

    /**
     * 取餐号
     */
    private String mealCode;

    /**
     * 当前站
     */
    private String curStation;

    /**
     * 下一站
     */
    private String nextStation;

    /**
     * 履约码
     */
    private String fulfillCode;

    /**
     * 条形码
     */
    private String barCode;

    /**
     * 打印时间
     */
    private String printerTime;

    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * 底部提示
     */
    private String bottomHint;

    /**
     * 订单备注
     */
    private String orderMemo;

    /**
     * 下单用户名
     */
    private String orderUserName;

    /**
     * 操作人姓名
     */
    private String operatorName;


    /**
     * 桌位号
     */
    private String tableName;

    /**
     * 就餐人数
     */
    private String dinersNum;
}
