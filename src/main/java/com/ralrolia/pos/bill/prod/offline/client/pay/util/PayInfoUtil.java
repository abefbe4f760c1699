/*
 * Pulls coupon detail lists out of a payment detail whose relation is of the coupon-goods type by
 * parsing the relation's bizValue JSON into a CouponRelationDTO. One method reads the refund
 * coupon list, another reads the pay coupon list, and a third filters the pay list down to entries
 * whose saasVerifyId is in a given list. The two finders return a new empty list for missing or
 * non-matching input, but the filter returns null.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.util;

import com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail.PayDetailRelationTypeEnum;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponRelationDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PayInfoUtil {

    public static List<PayCouponDetailDTO> findCouponDetailByRefund(PayDetailDTO detailDTO) {
        // The null checks run before getRelationType is read, and a relation type other than the
        // coupon-goods code yields an empty list.
        if (detailDTO == null || detailDTO.getPayDetailRelation() == null || StringUtil.notEquals(PayDetailRelationTypeEnum.COUPON_GOODS.getCode(), detailDTO.getPayDetailRelation().getRelationType())) {
            return new ArrayList<>();
        }
        // bizValue is parsed again on each call, and if parsing yields null the next check returns
        // an empty list.
        CouponRelationDTO couponRelationDTO = JsonUtil.jsonToObject(detailDTO.getPayDetailRelation().getBizValue(), CouponRelationDTO.class);
        if (couponRelationDTO == null || CollectionUtil.isEmpty(couponRelationDTO.getRefundCouponDetailDTOS())) {
            return new ArrayList<>();
        }

        return couponRelationDTO.getRefundCouponDetailDTOS();
    }

    public static List<PayCouponDetailDTO> findCouponDetailByPay(PayDetailDTO detailDTO) {
        // The same guard as the refund finder, so the two differ only in which list they read
        // after parsing.
        if (detailDTO == null || detailDTO.getPayDetailRelation() == null || StringUtil.notEquals(PayDetailRelationTypeEnum.COUPON_GOODS.getCode(), detailDTO.getPayDetailRelation().getRelationType())) {
            return new ArrayList<>();
        }
        CouponRelationDTO couponRelationDTO = JsonUtil.jsonToObject(detailDTO.getPayDetailRelation().getBizValue(), CouponRelationDTO.class);
        if (couponRelationDTO == null || CollectionUtil.isEmpty(couponRelationDTO.getPayCouponDetailDTOS())) {
            return new ArrayList<>();
        }

        return couponRelationDTO.getPayCouponDetailDTOS();
    }

    /**
     * Builds on findCouponDetailByPay, so only pay coupons of a coupon-goods relation are ever
     * candidates.
     */
    public static List<PayCouponDetailDTO> findCouponDetailBySaasVerifyId(PayDetailDTO detailDTO, List<String> sassVerifyIds) {
        List<PayCouponDetailDTO> couponDetailDTOS = findCouponDetailByPay(detailDTO);
        // Returns null rather than an empty list when there are no pay coupons or no ids, so
        // callers must null-check before iterating.
        if (CollectionUtil.isEmpty(couponDetailDTOS) || CollectionUtil.isEmpty(sassVerifyIds)) {
            return null;
        }
        List<PayCouponDetailDTO> returnList = new ArrayList<>();
        // Keeps the pay-list order. For example, coupons with ids A, B and C and sassVerifyIds [C,
        // A] give [A, C]. When nothing matches, the result is an empty list, not null.
        for (PayCouponDetailDTO current : couponDetailDTOS) {
            if (sassVerifyIds.contains(current.getSaasVerifyId())) {
                returnList.add(current);
            }
        }
        return returnList;
    }
}
