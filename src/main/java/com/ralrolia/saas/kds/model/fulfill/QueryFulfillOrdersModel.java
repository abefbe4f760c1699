/*
 * A minimal query input that adds only a station id and an order type to what BaseModel carries.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryFulfillOrdersModel extends BaseModel {

    private Long stationId;

    private OrderTypeEnum type;

}
