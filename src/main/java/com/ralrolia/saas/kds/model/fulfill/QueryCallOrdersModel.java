/*
 * Query conditions for call orders: the station id and the fulfill status to match.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

@Data
public class QueryCallOrdersModel extends BaseModel {
    private Long stationId;
    private FulfillStatusEnum fulfillStatus;
}
