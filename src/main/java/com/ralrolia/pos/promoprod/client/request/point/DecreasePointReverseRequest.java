/*
 * Request that reverses an earlier point deduction. It points back to that deduction by refFlowId
 * and refRequestId, and carries the account identity, business channels and a fixed deduction
 * value.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper true, the Lombok-generated equals and hashCode also compare the inherited
 * base-request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DecreasePointReverseRequest extends AbstractBaseRequest {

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
     * 关联的原始扣减积分的流水号
     */
    private String refFlowId;
    /**
     * 关联的原始扣减积分的请求号
     */
    private String refRequestId;
    /**
     * 扣减确定值
     */
    private Long specifiedValue;
    private String remark;
    private String operatorId;
    private String shopId;
}
