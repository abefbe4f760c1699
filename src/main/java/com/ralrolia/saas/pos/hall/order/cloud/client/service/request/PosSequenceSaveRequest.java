/*
 * Carries a batch of PosSequenceDTO objects to be saved as POS sequences; Lombok's setter stores
 * the list reference as passed, and equality compares only this list.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.sequence.PosSequenceDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class PosSequenceSaveRequest extends BaseRequest {
    private List<PosSequenceDTO> posSequenceDTOList;
}
