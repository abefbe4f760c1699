/*
 * Request for one aggregated lookup of a member's assets. It carries the member and card ids, a
 * list of asset type codes to fetch, and nested request objects for vouchers, member cards and
 * shop promotion records.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import com.ralrolia.pos.promoprod.client.request.promotion.ShopPromotionRecordQueryRequest;
import com.ralrolia.pos.promoprod.client.request.voucher.CustomerPageVoucherReq;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok generates only getters and setters here, so equality stays whatever BasePromoRequest
 * defines.
 */
@Getter
@Setter
public class MemberAssetsAggregateQueryRequest extends BasePromoRequest {

    /**
     * 会员ID
     */
    private String customerId;

    /**
     * 会员卡ID
     */
    private String cardId;

    /**
     * 需要查询的资产类型
     * 1：积分,2：余额,3：优惠券,4：会员当前等级,5：等级升级进度，可多选
     */
    private List<String> queryAssetsTypeList;


    /**
     * 优惠券请求体
     */
    private CustomerPageVoucherReq voucherRequest;

    /**
     * 会员卡请求参数
     */
    private MemberCardQueryRequest memberCardQueryRequest;

    /**
     * 门店活动记录查询参数
     */
    private ShopPromotionRecordQueryRequest shopPromotionRecordQueryRequest;

}
