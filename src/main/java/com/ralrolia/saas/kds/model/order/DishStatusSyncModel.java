/*
 * Names an order, some of its item ids and the operator's id, name and source for a dish status
 * sync, on top of the operate base fields.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class DishStatusSyncModel extends OrderOperateBaseModel {
    private String orderId;

    private List<String> orderItemIds;

    private String operatorId;

    private String operatorName;

    private String operatorSource;
}
