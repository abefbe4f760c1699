package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintDataDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.BackflowTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.MobileTaskRequest;

import java.util.List;

/**
 * 手持终端打印
 */
@RestController(module = "KITCHEN_MODULE")
public interface PrintMobileFacade {

    /**
     * 获取手持打印任务
     * @return
     */
    @RequestMapping(value = "kitchen/print/mobile/queryTaskList", describe = "获取手持打印任务")
    CommonBizResult<List<PrintDataDTO>> queryTaskList(MobileTaskRequest printRecordRequest);


    /**
     * 手持打印任务状态回执
     * @return
     */
    @RequestMapping(value = "kitchen/print/mobile/backflowTaskList", describe = "手持打印任务状态回执")
    CommonBizResult<Boolean> backflowTaskList(BackflowTaskRequest backflowTaskRequest);

}
