/*
 * Per-worker fulfil entry: user id and name, sort rank, fulfilled count as BigDecimal, and work
 * status string.
 */
package com.ralrolia.saas.pos.kds.prod.dto.cache;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class WorkerFulfillCapacityDTO {

    private String userId;

    private String userName;

    private Integer sort;

    private BigDecimal fulfillCount;

    private String workStatus;
}
