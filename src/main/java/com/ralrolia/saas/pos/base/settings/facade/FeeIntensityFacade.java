/*
 * Declares the REST contract for fee intensity in the base module: one endpoint reads the menu
 * dialog configuration for a query request, and another saves a score. Both return a
 * CommonBizResult wrapper, and the save call carries a String payload.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.facade.request.FeeIntensityQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.FeeIntensitySaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.FeeIntensityMenuDialogDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * Both method paths are relative to /base/basic/feeintensity, so saving resolves to
 * /base/basic/feeintensity/save.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/feeintensity")
public interface FeeIntensityFacade {

    // 查询费力度配置信息
    @RequestMapping(value = "/queryMenuDialogConfig", describe = "查询费力度配置")
    CommonBizResult<FeeIntensityMenuDialogDTO> queryConfig(FeeIntensityQueryRequest request);

    // 保存费力度分数
    @RequestMapping(value = "/save", describe = "保存费力度分数")
    CommonBizResult<String> saveScore(FeeIntensitySaveRequest request);
}
