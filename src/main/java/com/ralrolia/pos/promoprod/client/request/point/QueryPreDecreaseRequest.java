/*
 * Request payload for querying one point pre-deduction, found by either preDecreaseId or bizId
 * within the given account, channel and shop.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok supplies accessors; equals and hashCode include inherited base-request fields because
 * callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPreDecreaseRequest extends AbstractBaseRequest {

    /**
     * 积分账户信息
     */
    private PointAccountIdentity identity;

    /**
     * 预扣id (预扣id或者bizId都可以)
     */
    private String preDecreaseId;

    /**
     * 业务唯一键
     */
    private String bizId;

    /**
     * 集团编码10000008
     * 租户编码
     * 渠道编码
     */
    private String bizChannel;

    /**
     * 门店id
     */
    private String shopId;

}
