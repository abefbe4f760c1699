package com.ralrolia.saas.pos.kds.prod.dto.ops.station;

import lombok.Data;

/**
 * A kitchen station in the ops station list.
 */
@Data
public class OpsKitchenStationDTO {
}
