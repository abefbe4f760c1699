/*
 * Serves the custom permission rules under /base/basic/permissionCustomRule. Its one endpoint
 * returns the report time-range rule as a ReportTimeRangeRuleDTO and takes only a BaseRequest,
 * with no rule-specific parameter.
 */
package com.ralrolia.saas.pos.base.basic.facade;

import com.ralrolia.saas.pos.base.basic.dto.auth.ReportTimeRangeRuleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * 权限的自定义规则
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/base/basic/permissionCustomRule")
public interface PermissionCustomRuleFacade {

    @RequestMapping(value = "/queryReportTimeRangeRule", describe = "查询报表时间范围规则")
    CommonBizResult<ReportTimeRangeRuleDTO> queryReportTimeRangeRule(BaseRequest baseRequest);

}
