/*
 * Declares the web contract for the base module under the /boothealth path: one call that reports
 * the container's health information and one that refreshes the device list from a request. Both
 * wrap their payload in CommonBizResult, so callers read success or error from the same envelope.
 */
package com.ralrolia.saas.kds.context.facade;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.context.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.kds.context.facade.request.RefreshDeviceListRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

/**
 * The module attribute places both endpoints in the base module, and each method's own mapping
 * path is added after /boothealth.
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping(value = "/boothealth")
public interface BootHealthFacade {

    /**
     * 健康信息
     *
     * @return {@linkplain CommonBizResult}
     */
    @RequestMapping(value = "/health", describe = "健康信息")
    CommonBizResult<ContainerHealthInfo> health();

    /**
     * 设备列表刷新
     *
     * @param request {@linkplain RefreshDeviceListRequest}
     * @return {@linkplain CommonBizResult}
     */
    @RequestMapping(value = "/refreshDeviceList", describe = "设备列表刷新")
    CommonBizResult<Boolean> refreshDeviceList(RefreshDeviceListRequest request);
}
