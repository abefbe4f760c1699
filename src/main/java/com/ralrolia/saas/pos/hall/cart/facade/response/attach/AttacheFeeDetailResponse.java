/*
 * Response object that pairs a time-fee rule detail with the computed time-fee detail. Lombok
 * @Data generates accessors, equals, hashCode and toString for both fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.attach;

import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.attach.TimeFeeRuleDetailDTO;
import lombok.Data;

@Data
public class AttacheFeeDetailResponse {

    private TimeFeeRuleDetailDTO timeRuleDetail;

    private TimeFeeDetailDTO timeFeeDetail;
}
