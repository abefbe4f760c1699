package com.ralrolia.saas.pos.kds.prod.dto.ops.station;

import lombok.Data;

/**
 * One fulfil flow of a dish in the ops dish flow.
 */
@Data
public class OpsDishFulfillFlowDTO {
}
