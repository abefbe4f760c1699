/*
 * Splits the coupon entries of a payment status into successful and abnormal lists, both null
 * until set.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.status;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class CouponDetailStatusDTO {
    List<PayCouponDetailDTO> successPayCouponDetailDTOS;

    List<PayCouponDetailDTO> abnormalPayCouponDetailDTOS;
}
