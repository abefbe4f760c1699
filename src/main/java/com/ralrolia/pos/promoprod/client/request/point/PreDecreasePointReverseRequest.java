/*
 * Request payload that reverses an earlier point pre-deduction, naming the account, the
 * pre-deduction to undo, a unique key for the reversal, and the channel, operator and shop behind
 * it.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok supplies accessors and toString; callSuper = true makes equals and hashCode also compare
 * inherited base-request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PreDecreasePointReverseRequest extends AbstractBaseRequest {

    /**
     * 积分账户
     */
    private PointAccountIdentity identity;

    /**
     * 冲正业务唯一键
     */
    private String bizId;

    /**
     * 预扣id
     */
    private String preDecreaseId;

    /**
     * 集团编码10000008
     * 租户编码
     * 渠道编码
     */
    private String bizChannel;

    /**
     * 操作员id
     */
    private String operatorId;

    /**
     * 门店id
     */
    private String shopId;

}
