/*
 * Lombok @Data holder pairing an asset status with freeze and flow ids; all three start null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.point;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.AssetStatusEnum;
import lombok.Data;

@Data
public class QueryPointFlowStatusDTO {

    private AssetStatusEnum assetStatusEnum;

    private String freezeUuid;

    private String flowId;
}
