/*
 * Declares read-only print-setting lookups: a takeout timer and general print settings, both keyed
 * by a BaseRequest, and a per-device default ticket setting that needs its own request type.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.TicketDefaultPrintSettingOfDeviceQueryRequest;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TakeOutTimerDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketDefaultPrintSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface PrintSettingClient {
    /**
     * Returns the takeout timer configuration as a TakeOutTimerDTO, using only the context carried
     * in the BaseRequest.
     */
    CommonBizResult<TakeOutTimerDTO> getTakeOutTimer(BaseRequest request);

    /**
     * 获取打印相关设置（条码、联次等）
     */
    CommonBizResult<PrintSettingDTO> getPrintSetting(BaseRequest request);

    /**
     * 查询平台小票设备默认设置
     * @param request
     * @return 返回默认对象
     */
    CommonBizResult<TicketDefaultPrintSettingDTO> getTicketDefaultPrintSettingOfDevice(TicketDefaultPrintSettingOfDeviceQueryRequest request);
}
