/*
 * Declares the health endpoint: /boothealth/health returns the container's health snapshot wrapped
 * in a CommonBizResult, and BootHealthFacadeImpl supplies the body.
 */
package com.ralrolia.saas.pos.common.boot.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping("/boothealth")
public interface BootHealthFacade {

    /**
     * 返回健康信息
     */
    @RequestMapping(value = "/health", describe = "健康信息")
    CommonBizResult<ContainerHealthInfo> health();
}
