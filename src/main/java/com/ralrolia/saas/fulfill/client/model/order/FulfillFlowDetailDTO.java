/*
 * Data holder linking flow, business, order and item ids to a quantity, operator, operate type,
 * string times, audit dates and a deleted flag.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * One fulfil record (a stroke) of a fulfil flow, as pushed to the fulfil service.
 */
@Data
public class FulfillFlowDetailDTO {

    private String flowDetailId;

    private String flowId;

    private String businessId;

    private String orderId;

    private String orderItemId;

    /**
     * Lombok's equals uses BigDecimal.equals here, so 1.0 and 1.00 make two DTOs unequal.
     */
    private BigDecimal fulfillNum;

    private String operateType;

    private String operatorId;

    private String operatorName;

    private String fulfillStartTime;

    private String fulfillEndTime;

    private Date gmtCreate;

    private Date gmtModified;

    private Integer deleted;
}
