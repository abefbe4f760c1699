/*
 * Describes a member's point account for one order: the point balances, how many points can be
 * used, and what amount they can deduct. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.ralrolia.pos.promoprod.client.response.point;

import java.util.Map;

import lombok.Data;

@Data
public class MemberAccountPointInfo {

    /**
     * 冻结中的积分
     */
    private Long point=0L;

    /**
     * 可用积分数量
     */
    private Long remainAvailablePoint=0L;

    /**
     * 不可用积分数量
     */
    private Long remainUnavailablePoint=0L;

    /**
     * 积分使用规则
     */
    private String useRule;

    /**
     * 订单金额
     */
    private Long consumeMoney =0L;

    /**
     * 订单金额
     */
    private String consumeMoneyStr;

    /**
     * 积分抵扣数量
     */
    private Long deductedPoint=0L;

    /**
     * 积分可段数量上限
     */
    private Long maxUsePoint=0L;

    /**
     * 积分可抵钱数量上限
     */
    private Long  maxUseFee=0L;

    /**
     * 积分可抵钱数量上限 输出字符串（元）
     */
    private String maxUseFeeStr;

    /**
     * 与券的叠加模式
     */
    private Boolean withCoupon;

    /**
     * Unlike the numeric fields, which start at 0, this map and the text fields start as null.
     */
    private Map<String,String> extMap;
    /**
     * 是否使用积分
     */

    private String  enable;

}
