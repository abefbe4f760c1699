/*
 * Wraps only a pay detail list for findCouponZero and does not extend BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class FindCouponZeroRequest {
    private List<PayDetailDTO> payDetailDTOList;
}
