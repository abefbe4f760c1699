package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 补打-----
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class RepairConsumeRequest extends BaseRequest {

    // 操作人
    private String operatorName;
    // 会员名
    private String memberName;
    // 会员手机号码
    private String memberPhone;
    // 会员类型
    private String memberType;
    // 会员卡号
    private String cardNo;
    // 会员等级
    private String memberLevel;
    // 充值之前实际到账
    private Long beforeStoredRealFee;
    // 充值之前赠送到账
    private Long beforeStoredGiftFee;
    // 充值之前总到账   用户本次充值金额
    private Long beforeStoredBalanceFee;
    // 本次实际到账金额
    private Long currentStoredRelFee;
    // 本次赠送到账金额
    private Long currentStoredGiftFee;
    // 充值本次总到账
    private Long currentStoredBalanceFee;
    // 充值后实际到账
    private Long afterStoredRealFee;
    // 充值后赠送到账
    private Long afterStoredGiftFee;
    // 充值后总到账
    private Long afterStoredBalanceFee;
    // 工本费
    private Long cardCostFee;
    // 收费时间
    private String chargingTime;
    // 补打原因
    private String repairReason;
    // 交易订单号
    private String tradeOrderNumber;
    // 重复打印
    private boolean repeatFlag;
    // 会员卡名
    private String cardTemplateName;

}
