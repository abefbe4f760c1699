/*
 * Holds the data for checking out an order as a Lombok bean with generated getters and setters,
 * and a toString that also prints the fields inherited from BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.print.PrintOptionRequest;
import com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail.PaySourceEnum;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 订单结账
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OrderCheckOutRequest extends BaseRequest {
    private String cartId;
    private PrintOptionRequest printOptions;
    /**
     * 积分已抵金额
     */
    private Long pointPayAmount;
    /**
     * 订单应付金额
     */
    private Long actualPayAmount;
    /**
     * 本次已支付金额
     */
    private Long actualFee;
    /**
     * 本次获得收款金额
     */
    private Long actualReceive;
    /**
     * 支付方式
     */
    private List<String> payMode;
    /**
     * 是否是快捷支付  1是快捷支付
     */
    private String fastPayFlag;
    /**
     * 场景码
     */
    private String sceneCode;
    private String orderId;
    private SettleDTO settleDTO;
    /**
     * 是否需要语音播报 true 需要 false 不需要
     */
    private boolean needVoiceBroadCast;
    private PaySourceEnum paySource;
    /**
     * As a primitive boolean, Lombok exposes it through isAutoCheck() rather than getAutoCheck(),
     * and the same holds for the other boolean fields.
     */
    private boolean autoCheck;
    /**
     * 小票审核返回的提单id列表
     */
    private List<String> ticketExitIds;
    /**
     * 是否一体化订单
     */
    private boolean payAndCheckout;
}
