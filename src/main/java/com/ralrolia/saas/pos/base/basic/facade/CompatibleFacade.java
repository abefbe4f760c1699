/*
 * Single endpoint under /base/basic/compatible that takes a CompatibleCheckRequest and returns the
 * matching compatibility plan as a CompatibleResult inside CommonBizResult.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.compatible.CompatibleResult;
import com.ralrolia.saas.pos.base.basic.request.compatible.CompatibleCheckRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/compatible")
public interface CompatibleFacade {

    @RequestMapping(value = "/plan", describe = "获取兼容方案")
    CommonBizResult<CompatibleResult> compatiblePlan(CompatibleCheckRequest request);

}
