package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.common.annotation.DataChangeNotify;
import com.ralrolia.saas.pos.base.settings.client.request.TicketDefaultPrintSettingOfDeviceQueryRequest;
import com.ralrolia.saas.pos.base.settings.dto.print.DevicePrintSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintErrDialogConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintErrorSopDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintErrorTutorialDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TakeOutTimerDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketDefaultPrintSettingDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.DevicePrintSettingSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PrintErrorDialogConfigQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PrintErrorSopQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.PrintErrorTutorialQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SetTakeOutTimerRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * 打印相关配置
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/print/setting")
public interface PrintSettingFacade {
    /**
     * 获取外卖定时器打印时间
     */
    @RequestMapping(value = "/getTakeOutTimer", describe = "获取外卖定时打印时间")
    CommonBizResult<TakeOutTimerDTO> getTakeOutTimer(BaseRequest request);

    /**
     * 设置外卖定时器打印时间
     */
    @RequestMapping(value = "/setTakeOutTimer", describe = "设置外卖定时打印时间")
    CommonBizResult<Boolean> setTakeOutTimer(SetTakeOutTimerRequest request);

    /**
     * 异常处理SOP
     */
    @RequestMapping(value = "/queryErrorSop", describe = "通过异常码等信息查询打印的sop信息")
    CommonBizResult<PrintErrorSopDTO> queryErrorSop(PrintErrorSopQueryRequest request);

    /**
     * 异常处理引导信息
     */
    @RequestMapping(value = "/queryErrorTutorial", describe = "通过异常码等信息查询打印的sop信息")
    CommonBizResult<PrintErrorTutorialDTO> queryErrorTutorial(PrintErrorTutorialQueryRequest request);

    /**
     * 打印异常配置弹窗
     */
    @RequestMapping(value = "/queryPrintErrDialogConfig", describe = "通过异常码等信息查询打印异常配置弹窗信息")
    CommonBizResult<PrintErrDialogConfigDTO> queryPrintErrDialogConfig(PrintErrorDialogConfigQueryRequest request);

    /**
     * 查询设备纬度的打印配置
     */
    @RequestMapping(value = "/queryDevicePrintSetting", describe = "查询设备纬度的打印配置")
    CommonBizResult<DevicePrintSettingDTO> queryDevicePrintSetting(BaseRequest request);

    /**
     * 保存设备纬度的打印配置
     */
    @RequestMapping(value = "/saveDevicePrintSetting", describe = "保存设备纬度的打印配置")
    CommonBizResult<Boolean> saveDevicePrintSetting(DevicePrintSettingSaveRequest request);

    /**
     * 查询指定设备的默认打印配置
     */
    @RequestMapping(value = "/getTicketDefaultPrintSettingOfDevice", describe = "查询指定设备的票据默认打印配置")
    @DataChangeNotify
    CommonBizResult<TicketDefaultPrintSettingDTO> getTicketDefaultPrintSettingOfDevice(TicketDefaultPrintSettingOfDeviceQueryRequest request);
}
