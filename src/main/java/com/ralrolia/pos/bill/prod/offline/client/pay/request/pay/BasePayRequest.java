/*
 * Carries the inputs of a payment call as a mutable Lombok bean: getters and setters are generated
 * for every field, and toString also prints the fields inherited from BaseRequest. Yes/no flags
 * are held as strings rather than booleans, so an unset flag stays null. Subclasses such as
 * QrPayRequest inherit all these fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.print.PrintOptionRequest;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class BasePayRequest extends BaseRequest {
    private String cartId;
    private PrintOptionRequest printOptions;
    private String orderId;
    private String cloudOrderNo;
    private String payType;
    private SettleDTO settleDTO;
    private List<PayDetailDTO> payDetailDTOList;
    // 是否是快捷支付
    private String isFastPay;
    //扫描会员卡还是扫描付款码
    private String isScanCard;
    // 原单号(小票号)
    private String orderNo;
    private String sendVoiceFlag;
    //是否校验支付密码 1是，0否
    private String isCheckPassword;

    /**
     * 1是用来支付预付订单的
     */
    private String payForDepositFlag;

}
