package com.ralrolia.saas.pos.kds.prod.dto.ops.station;

import lombok.Data;

/**
 * A print station in the ops station list.
 */
@Data
public class OpsPrintStationDTO {
}
