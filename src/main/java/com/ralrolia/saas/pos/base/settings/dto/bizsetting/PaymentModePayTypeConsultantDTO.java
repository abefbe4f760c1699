package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.List;

import lombok.Data;

/**
 * @Description 支付方式-设定单--规则-服务商支付(通用支付规则).
 * 具体的支付服务商的sdk开通状态。
 */
@Data
public class PaymentModePayTypeConsultantDTO {

    /**支付平台*/
    private String payOrg;

    /**支付方式(wxpay/alipay/unionPay等等支付方式)*/
    private String payType;

    /**是否开通*/
    private Boolean available;

    /**错误响应码 sdk提供的code码*/
    private String msgCode;

    /**错误信息*/
    private String msgInfo;

    /**进件指南列表*/
    private List<PaymentModeMerchantGuideDetailDTO> merchantGuideDetailList;
}
