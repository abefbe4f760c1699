/*
 * Groups one order line with its lists of sub-items and add-on items. Lombok @Data generates the
 * accessors, equals and hashCode.
 */
package com.ralrolia.saas.kds.model.print;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Data;

import java.util.List;

@Data
public class PrintOrderItemModel {
    private OrderItemModel orderItemModel;
    /**
     * 子项
     */
    private List<OrderItemModel> subItemList;
    /**
     * 加料
     */
    private List<OrderItemModel> joinItemList;
}
