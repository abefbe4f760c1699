/*
 * Groups unbind item entries with an order model; Lombok @Data generates accessors and equality.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.fulfill.item.UnBindItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import lombok.Data;

import java.util.List;

@Data
public class UnBindModel {

    List<UnBindItemModel> unBindItemModelList;
    OrderModel orderModel;
}
