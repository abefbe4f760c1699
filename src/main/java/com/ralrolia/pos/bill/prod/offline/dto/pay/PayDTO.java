package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.Map;

/**
*  描述：支付信息
*
**/
@Getter
@Setter
@ToString(callSuper = true)
public class PayDTO extends BaseDTO {

    
    private String payId; // 支付id
    
    private String orderId; // 订单id
    
    private String cloudOrderNo; // 交易编号
    
    private String cloudPayNo; // 支付编号
    
    private String payKind; // 支付类型
    
    private String isPaid; // 是否已支付
    
    private String shopId; // 店铺Id
    
    private String brandId; // 品牌Id
    
    /**
     * Amounts from here on are whole fen held as boxed Long, so 1250 means 12.50 yuan and any of
     * them may be null when unset; check before unboxing or adding them.
     */
    private Long afterDiscountFee; // 折后金额(单位分)
    
    private Long exemptFee; // 抹零(单位分)
    
    private Long pointFee; // 积分抵扣(单位分)
    
    private Long mantissaFee; // 尾数(单位分)
    
    private Long payableFee; // 应收(单位分)
    
    private Long actualFee; // 实收(单位分)
    
    private Long recieveFee; // 收款金额(单位分)
    
    private Long actualRecieve; // 实际收款(单位分)
    
    
    private Long platformPromoFee; // 平台优惠(单位分)
    
    private Long shopPromoFee; // 店铺优惠(单位分)
    
    private Long refundFee; // 已退款(单位分)
    
    private String deviceId; // 设备id
    
    private String oriPayId; // 原支付id
    
    private Date payFinishDate; // 支付时间
    
    /**
     * The Lombok setter keeps the caller's map reference, so later changes to that map show
     * through this object.
     */
    private Map<String, String> extInfo; // 支付扩展信息
    
    @Deprecated
    private Map<String, String> printExtInfo; // 打印订单扩展信息： key-值
    
    private String env; // 环境标识
    
    private String checkPassword; //密码验证
    
    private Long serviceFee; // 服务费(单位分)
    
    private Long customerPayFee; // 实付金额(单位分)

    private Long excessFee; // 超出金额(单位分)

    private Long orderVersion;// 订单版本

    private Long memberNotUseFee; //会员未使用金额

    private Long memberMaxConsumeFee; //会员最大消费

    private Long memberActualFee; //会员实付

    private Long prepaymentFee; //预付款
}
