package com.ralrolia.saas.kds.facade.setting;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.setting.print.TicketConfigDTO;
import com.ralrolia.saas.kds.facade.setting.request.CheckPrintHeatTicketRequest;
import com.ralrolia.saas.kds.facade.setting.request.CheckTicketConfigRequest;
import com.ralrolia.saas.kds.facade.setting.request.IgnorePrintTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrintHeatTicketRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrintUnMakeItemRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryFailTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.RetryTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;

/**
 * print facade
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping(value = "/kds/printer")
public interface PrinterFacade {

    /**
     * 打印测试页
     *
     * @param request 请求
     * @return 打印测试页
     */
    @RequestMapping(value = "/test", describe = "打印测试页")
    CommonBizResult<CommonBizDTO> test(PrinterTestRequest request);

    /**
     * queryFailTaskList 查询失败任务列表
     *
     * @param queryFailTaskRequest
     * @return queryFailTaskList 查询失败任务列表
     */
    @RequestMapping(value = "/queryFailTaskList", describe = "查询打印失败任务")
    CommonBizResult<PrinterFailTaskDTO> queryFailTaskList(QueryFailTaskRequest queryFailTaskRequest);

    /**
     * 是否存在未读打印失败信息
     *
     * @param baseRequest
     */
    @RequestMapping(value = "/checkFailTask", describe = "否存在未读打印失败信息")
    CommonBizResult<CommonBizDTO> checkFailTask(BaseRequest baseRequest);

    /**
     * readFailTask 已读打印失败信息
     *
     * @param request
     */
    @RequestMapping(value = "/readFailTask", describe = "已读打印失败信息")
    CommonBizResult<CommonBizDTO> readFailTask(BaseRequest request);

    /**
     * 重试
     *
     * @param request 请求
     * @return 重试
     */
    @RequestMapping(value = "/retryTask", describe = "重试")
    CommonBizResult<CommonBizDTO> retryTask(RetryTaskRequest request);

    /**
     * 打印加热单
     *
     * @param request 请求
     * @return 打印加热单
     */
    @RequestMapping(value = "/printHeatTicket", describe = "打印加热单")
    CommonBizResult<CommonBizDTO> printHeatTicket(PrintHeatTicketRequest request);

    /**
     * 打印加热单前置校验
     *
     * @param request 请求
     * @return 打印加热单
     */
    @RequestMapping(value = "/checkPrintHeatTicket", describe = "打印加热单前置校验")
    CommonBizResult<CommonBizDTO> checkPrintHeatTicket(CheckPrintHeatTicketRequest request);

    /**
     * 切换打印链路
     *
     * @param request 请求
     * @return 切换打印链路
     */
    @RequestMapping(value = "/switchPrintChannel", describe = "打印链路切换")
    CommonBizResult<PrintChannelDTO> switchPrintChannel(SwitchPrintChannelRequest request);

    /**
     * 获取打印链路状态
     *
     * @param request
     * @return 获取打印链路状态
     */
    @RequestMapping(value = "/checkPrintChannel", describe = "检查打印链路")
    CommonBizResult<PrintChannelDTO> checkPrintChannel(BaseRequest request);

    /**
     * 打印未制作菜品
     *
     * @param request 请求
     * @return 打印未制作菜品
     */
    @RequestMapping(value = "/printUnMakeItem", describe = "打印未制作菜品")
    CommonBizResult<CommonBizDTO> printUnMakeItem(PrintUnMakeItemRequest request);

    /**
     * 检查票据是否配置出票口
     *
     * @param request
     */
    @RequestMapping(value = "/checkTicketConfig", describe = "检查票据是否配置出票口")
    CommonBizResult<TicketConfigDTO> checkTicketConfig(CheckTicketConfigRequest request);

    /**
     * 忽略打印失败任务
     *
     * @param request 忽略打印失败任务
     * @return CommonBizDTO
     */
    @RequestMapping(value = "/ignorePrintTask", describe = "忽略打印失败任务")
    CommonBizResult<CommonBizDTO> ignorePrintTask(IgnorePrintTaskRequest request);
}
