/*
 * Has exactly the fields of the serve-dish content, so the task type, not the JSON shape, tells
 * the two apart when parsing.
 */
package com.ralrolia.saas.kds.model.task;

import java.util.List;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class UrgeDishContentModel extends TaskContentModel {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单项ID
     */
    private List<String> orderItems;
}
