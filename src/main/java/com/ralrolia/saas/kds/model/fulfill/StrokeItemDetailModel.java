/*
 * Per-step record of one stroke, linking the stroke and next task flow ids, the quantity, the
 * earlier fulfil status and a revoke status. StrokeItemRecordModel holds a list of these.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Setter
@Getter
public class StrokeItemDetailModel {

    /**
     * 划单的taskFlowId
     */
    private String strokeTaskFlowId;

    /**
     * 下一步的taskFlowId
     */
    private String nextTaskFlowId;

    /**
     * 划单数量
     */
    private BigDecimal strokeNum;

    /**
     * 原先的状态
     */
    private String curFulfillStatus;

    /**
     * 撤销状态
     */
    private String revokeStatus = OperateStatusEnum.WRITE.getCode();

    /**
     * 压缩后的taskFlowDetailId
     */
    private String flowDetailId;


}
