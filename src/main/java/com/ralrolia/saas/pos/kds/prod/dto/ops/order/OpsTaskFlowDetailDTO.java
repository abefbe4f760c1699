/*
 * One operation on a task flow: the time, a BigDecimal quantity, source and type codes, who acted
 * and on which device, keyed by taskFlowId.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import com.ralrolia.saas.pos.kds.prod.dto.ops.BaseDTO;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
public class OpsTaskFlowDetailDTO extends BaseDTO {

    private String taskFlowId;

    private String kitchenOrderItemId;

    private Date strokeTime;

    private BigDecimal strokeNum;

    private String operateSource;

    private String operateType;

    private String operatorId;

    private String operatorName;

    private String deviceId;
}
