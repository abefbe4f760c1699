/*
 * Describes joining sub orders into a main order by their ids, along with the items moved between
 * them.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class JoinMergeOrderModel extends OrderOperateBaseModel {
    private String joinMainOrderId;
    private List<String> joinSubOrderIds;
    List<MoveOrderItemModel> orderItems;
}
