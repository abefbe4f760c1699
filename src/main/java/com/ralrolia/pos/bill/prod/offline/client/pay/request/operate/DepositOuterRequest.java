/*
 * Bundles a pay header, its detail and refund lists, a scene and a flag for depositOuter. toString
 * also prints the BaseRequest fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class DepositOuterRequest extends BaseRequest {

    private PayDTO payDTO;
    private List<PayDetailDTO> payDetailDTOList;
    private List<PayRefundDTO> payRefundDTOList;
    /**
     * A primitive boolean defaulting to false, never null. Lombok names its getter isDepositOuter.
     */
    private boolean depositOuter = false;
    private String depositScene;
}
