/*
 * Holds one order-list row, mostly as preformatted display strings plus Integer counts and a
 * reservation Date. Lombok generates plain getters, setters and a toString, so each field stays
 * null until set.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class OrderListItemDTO {

    /**
     * 流水号
     */
    private String serialNoDisplay;
    /**
     * 标签：用餐标签，正常堂食或外带/打包
     */
    private String tagDisplay;
    /**
     * 时间：显示当前
     *  下单：yyyy-MM-dd HH:mm 24小时制
     *  结账：yyyy-MM-dd HH:mm 24小时制
     */
    private String timeDisplay;
    /**
     * 总价：实收总价
     */
    private String orderFeeDisplay;
    /**
     * 状态
     */
    private String stateDisplay;
    /**
     * 订单来源
     */
    private String sourceDisplay;
    /**
     * 订单号
     */
    private String orderIdDisplay;
    /**
     * 桌号
     */
    private String tableName;
    /**
     * 无卡点餐：Y无卡点餐，N非无卡点餐
     */
    private String noCard;


    /**
     * 第三方流水号
     */
    private String thirdPartSerialNo;

    // 并单

    private String joinTableFlag;

    private String joinTableState;

    private String joinTableNo;

    /**
     * Integer, not int, so an unset count is null and must be checked before unboxing.
     */
    private Integer joinTableTotalNum;

    private String invoiceFlag;

    private Integer togetherTableNum;

    /**
     * 结单失败错误类型
     *
     * 01-堂食转外卖
     */
    private String finishOrderErrType;

    /**
     * Text for the finishOrderErrType code; nothing here derives one from the other.
     */
    private String finishOrderErrTypeDesc;

    /**
     * 订单来源预订标识
     */
    private String reservationFlag;

    /**
     * Unlike timeDisplay, this is kept unformatted, so the reader formats it.
     */
    private Date reservationTime;

}
