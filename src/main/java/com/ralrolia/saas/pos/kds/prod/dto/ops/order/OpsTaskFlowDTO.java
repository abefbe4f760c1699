/*
 * One task flow of a kitchen order item at a stall: quantities, timing, status, links to
 * neighbouring flows by id, and its detail records.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import com.ralrolia.saas.pos.kds.prod.dto.ops.BaseDTO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class OpsTaskFlowDTO extends BaseDTO {

    private String taskDetailId;

    private Long stationId;

    private Long stallId;

    private String stallName;

    private String kitchenOrderId;

    private String orderNo;

    private String kitchenOrderItemId;

    private String skuId;

    /**
     * Counts are BigDecimal, so fractional quantities pass through unchanged; itemNum,
     * validItemNum, refundItemNum and finishItemNum are independent fields with no enforced
     * relation.
     */
    private BigDecimal itemNum;

    private BigDecimal validItemNum;

    private BigDecimal refundItemNum;

    private BigDecimal finishItemNum;

    private String preTaskFlowId;

    private String nextTaskFlowId;

    private Date startTime;

    private Date endTime;

    private String refundReadFlag;

    private Integer sort;

    private String fulfillStatus;

    /**
     * Nested OpsTaskFlowDetailDTO records; no default list, so it may be null.
     */
    private List<OpsTaskFlowDetailDTO> flowDetailList;
}
