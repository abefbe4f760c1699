/*
 * Returns a priority check's outcome as fulfillment tickets plus the task flows that need
 * modifying.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.List;

/**
 * Both lists start as lists from ListUtil.list(false) rather than null.
 */
@Data
public class CheckPriorityResultModel {
    /**
     * 出餐小票
     */
    private List<FulfillTicketModel> fulfillTicketModels = ListUtil.list(false);
    /**
     * 需修改的任务流
     */
    private List<TaskFlowModel> modifyTastFlows = ListUtil.list(false);
    
}
