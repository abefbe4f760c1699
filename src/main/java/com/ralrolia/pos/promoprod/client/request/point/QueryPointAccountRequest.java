/*
 * Request payload for looking up a point account: fill cardId for a count-card account, or
 * customerId and levelId for member points, and set onlyAccountInfoFlag to ask for account
 * information only.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok supplies accessors; equality also covers the inherited base-request fields, so two
 * requests differing only there are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPointAccountRequest extends AbstractBaseRequest {

    /**
     * 实施店铺id，不是收银的门店id
     */
    private String shopId;

    /**
     * 集团编码10000008
     */
    private String brandId;

    // 次卡积分账户时的参数 begin
    /**
     * 会员卡号
     */
    private String cardId;
    // end

    // 会员积分时的参数 begin
    /**
     * 会员id
     */
    private String customerId;

    /**
     * 等级id
     */
    private String levelId;
    // end

    /**
     * 仅账户信息
     */
    private Boolean onlyAccountInfoFlag;

}
