/*
 * Contract for a handler of one task type: getTaskType names the type it serves, and run processes
 * one task.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.task;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.task.TaskTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.task.PosOrderTaskDTO;

public interface PosOrderTaskListener {

     TaskTypeEnum getTaskType();

     CommonBizResult<Void> run(PosOrderTaskDTO taskDTO);


}
