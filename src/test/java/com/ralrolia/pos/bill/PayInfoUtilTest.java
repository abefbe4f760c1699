/*
 * Builds pay details whose relation carries a coupon relation as a JSON string, and checks
 * PayInfoUtil's lookups of paid, refunded and verify-id-matched coupon details. Other relation
 * types and a null detail give empty lists. It also checks that a pay detail's toString hides the
 * password and auth code, and that fastjson keeps the handover response's takeaway entries through
 * a JSON round trip.
 */
package com.ralrolia.pos.bill;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.pos.bill.prod.offline.client.handover.response.HandoverPayResponse;
import com.ralrolia.pos.bill.prod.offline.client.pay.util.PayInfoUtil;
import com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail.PayDetailRelationTypeEnum;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponRelationDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailRelationDTO;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Coupon details read from a pay detail's coupon-goods relation, what a pay detail prints, and the
 * handover response's JSON form.
 */
class PayInfoUtilTest {

    @Test
    void couponDetailsAreFoundByPayRefundAndVerifyId() {
        CouponRelationDTO relation = new CouponRelationDTO();
        // Two paid coupons, V1 and V2, and one refunded coupon, V1, so the pay, refund and id
        // lookups give different results.
        relation.setPayCouponDetailDTOS(Arrays.asList(coupon("V1"), coupon("V2")));
        relation.setRefundCouponDetailDTOS(Collections.singletonList(coupon("V1")));
        // bizValue holds the coupon relation as a JSON string; the OTHER cases below show that
        // coupons are only found for the COUPON_GOODS type.
        PayDetailDTO detail = detail(PayDetailRelationTypeEnum.COUPON_GOODS.getCode(), JSON.toJSONString(relation));

        assertEquals(2, PayInfoUtil.findCouponDetailByPay(detail).size());
        assertEquals("V1", PayInfoUtil.findCouponDetailByRefund(detail).get(0).getSaasVerifyId());
        // Filtering the paid coupons by the id list ["V2"] leaves exactly the one V2 detail.
        List<PayCouponDetailDTO> byId = PayInfoUtil.findCouponDetailBySaasVerifyId(detail, Collections.singletonList("V2"));
        assertEquals(1, byId.size());
        assertEquals("V2", byId.get(0).getSaasVerifyId());
        // An empty id list gives null rather than an empty list, unlike the other-type and
        // null-detail cases.
        assertNull(PayInfoUtil.findCouponDetailBySaasVerifyId(detail, Collections.emptyList()));
    }

    @Test
    void otherRelationTypesHaveNoCoupons() {
        // Even an empty JSON object as bizValue gives no coupons when the relation type is not
        // COUPON_GOODS.
        PayDetailDTO detail = detail("OTHER", "{}");
        assertTrue(PayInfoUtil.findCouponDetailByPay(detail).isEmpty());
        // A null pay detail gives an empty list rather than throwing.
        assertTrue(PayInfoUtil.findCouponDetailByRefund(null).isEmpty());
    }

    @Test
    void printedPayDetailLeavesOutPasswordAndAuthCode() {
        PayDetailDTO detail = detail("OTHER", "{}");
        detail.setPassword("pw-123456");
        detail.setAuthCode("auth-654321");
        String printed = detail.toString();
        // The printed text is the failure message, so a leak shows which value appeared.
        assertFalse(printed.contains("pw-123456") || printed.contains("auth-654321"), printed);
    }

    @Test
    void handoverTakeawayEntriesSurviveAJsonRoundTrip() {
        // thirdDeliveryFee is a plain JSON number; reading it back with getLongValue checks the
        // value whatever numeric type the field has.
        String json = "{\"takeawayExtList\":[{\"orderId\":\"O1\",\"thirdDeliveryFee\":300}]}";
        String again = JSON.toJSONString(JSON.parseObject(json, HandoverPayResponse.class));
        JSONObject entry = JSON.parseObject(again).getJSONArray("takeawayExtList").getJSONObject(0);
        assertEquals("O1", entry.getString("orderId"));
        assertEquals(300L, entry.getLongValue("thirdDeliveryFee"));
    }

    /**
     * Wraps a relation type and biz value into a pay detail, the only input the coupon lookups
     * read here.
     */
    private static PayDetailDTO detail(String relationType, String bizValue) {
        PayDetailRelationDTO relation = new PayDetailRelationDTO();
        relation.setRelationType(relationType);
        relation.setBizValue(bizValue);
        PayDetailDTO detail = new PayDetailDTO();
        detail.setPayDetailRelation(relation);
        return detail;
    }

    private static PayCouponDetailDTO coupon(String verifyId) {
        PayCouponDetailDTO coupon = new PayCouponDetailDTO();
        coupon.setSaasVerifyId(verifyId);
        return coupon;
    }
}
