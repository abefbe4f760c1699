package com.ralrolia.saas.pos.kitchen.access.kpos.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.PrintTaskRequest;

/**
 * kpos 打印相关
 *
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/access/print")
public interface KposPrintFacade {

    /**
     * kpos 打印
     *
     * @param request 打印请求
     *
     * @return true 成功 false 失败
     */
    @RequestMapping(value = "/printerTask", describe = "Kpos打印")
    CommonBizResult<Boolean> printerTask(PrintTaskRequest request);

}
