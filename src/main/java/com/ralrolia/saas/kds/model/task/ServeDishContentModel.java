/*
 * Carries an order ID and its item IDs as task content; Lombok adds accessors and a toString that
 * includes the parent's output.
 */
package com.ralrolia.saas.kds.model.task;

import java.util.List;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ServeDishContentModel extends TaskContentModel {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单项ID
     */
    private List<String> orderItems;
}
