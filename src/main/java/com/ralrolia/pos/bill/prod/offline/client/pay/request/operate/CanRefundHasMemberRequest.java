/*
 * Holds pay details and refunds for canRefundHasMember. Unlike most sibling requests, it does not
 * extend BaseRequest.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Lombok supplies getters and setters. Both lists stay null until set.
 */
@Getter
@Setter
public class CanRefundHasMemberRequest {
    private List<PayDetailDTO> payDetailDTOList;
    private List<PayRefundDTO> payRefundDTOList;
}
