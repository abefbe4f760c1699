/*
 * Describes a point pre-deduction: the account, business channels, amount and expiry time, keyed
 * by preDecreaseId so that PreDecreaseAndReversePointRequest can refer back to it.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes the inherited base-request fields because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PreDecreasePointRequest extends AbstractBaseRequest {

    /**
     * 预扣积分流水
     */
    private String preDecreaseId;
    /**
     * 账户身份
     */
    private PointAccountIdentity identity;
    /**
     * 业务（费控）标识
     */
    private String bizId;
    private String bizChannel;
    private String bizSecondChannel;
    /**
     * 变更积分数量
     */
    private Long changeValue;
    /**
     * 积分失效时间
     */
    private Date expireTime;
    private String operatorId;
    private String shopId;
}
