package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.BackflowHardwareTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.TestCmdHardwareRequest;

/**
 * @Description 打印硬件回执接口
 **/
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/print/hardware")
public interface PrintHardwareFacade {

    /**
     * 任务状态回执接口
     * @param backflowHardwareTaskRequest
     * @return
     */
    @RequestMapping(value = "/backflowTaskList", describe = "硬件任务状态回执")
    CommonBizResult<String> backflowTaskList(BackflowHardwareTaskRequest backflowHardwareTaskRequest);

    /**
     * 测试打印指令（未映射请求路径）
     * @param testCmdHardwareRequest
     * @return
     */
    CommonBizResult<String> testCmd(TestCmdHardwareRequest testCmdHardwareRequest);

    /**
     * 恢复打印机序列号
     * @param baseRequest
     * @return
     */
    @RequestMapping(value = "/resetSerialNumber", describe = "恢复序列号")
    CommonBizResult<Boolean> resetSerialNumber(BaseRequest baseRequest);

    /**
     * 打印测试票据
     * @param baseRequest
     * @return
     */
    @RequestMapping(value = "/printTestTicket", describe = "打印测试票据")
    CommonBizResult<Boolean> printTestTicket(BaseRequest baseRequest);
}
