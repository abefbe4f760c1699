/*
 * Holds one fee time-range label and its detail text as two plain strings.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.attach;

import lombok.Data;

@Data
public class FeeDetailDescDTO {
    /**
     * 收费时间段描述
     */
    private String feeTimeRange;
    /**
     * 收费时间明细
     */
    private String feeDetailDesc;
}
