/*
 * Exposes one read endpoint that returns the report order-data settings as a
 * ReportOrderDataSettingDTO.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.report.ReportOrderDataSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * The only method takes a plain BaseRequest, so the call carries nothing beyond the shared base
 * fields.
 */
@RequestMapping("/base/report/setting")
@RestController(module = "BASE_MODULE")
public interface ReportSettingFacade {

    /**
     * 获取报表订单数据配置
     */
    @RequestMapping(value = "/getOrderDataSetting", describe = "获取报表订单数据配置")
    CommonBizResult<ReportOrderDataSettingDTO> getOrderDataSetting(BaseRequest request);
}
