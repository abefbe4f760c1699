/*
 * Request tied to an earlier point pre-deduction through preDecreaseId. It repeats the account
 * identity, business, amount and expiry fields that PreDecreasePointRequest carries.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, toString, equals and hashCode, and equality also covers the
 * base-request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PreDecreaseAndReversePointRequest extends AbstractBaseRequest {

    /**
     * 原始预扣积分请求号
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
     * 扣减积分数量
     */
    private Long changeValue;
    /**
     * 失效时间
     */
    private Date expireTime;
    private String operatorId;
    private String shopId;
}
