/*
 * Alarm-rule operations, each wrapped in IotBizResult, covering an extra-configuration query, a
 * rule query and add, update and delete.
 */
package com.ralrolia.saas.kposops.client.monitor;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnRuleExtraCfgDTO;
import com.ralrolia.saas.kposops.client.monitor.request.RuleAddRequest;
import com.ralrolia.saas.kposops.client.monitor.request.RuleDeleteRequest;
import com.ralrolia.saas.kposops.client.monitor.request.RuleQueryRequest;
import com.ralrolia.saas.kposops.client.monitor.request.RuleUpdateRequest;
import com.ralrolia.saas.kposops.client.monitor.respond.RulePageRespond;

/**
 * 告警规则Client
 */
public interface WarnRuleClient {
    /**
     * Like the instance client's extra-config query, this takes only the common IotBaseRequest.
     */
    IotBizResult<WarnRuleExtraCfgDTO> queryRuleExtraCfg(IotBaseRequest base);
    /**
     * Returns a RulePageRespond.
     */
    IotBizResult<RulePageRespond> queryInstRules(RuleQueryRequest ruleQueryRequest);
    /**
     * Add, update and delete report only a Boolean, so a caller that needs the stored rules must
     * query again through queryInstRules.
     */
    IotBizResult<Boolean> addRules(RuleAddRequest ruleAddRequest);
    IotBizResult<Boolean> updateRules(RuleUpdateRequest ruleUpdateRequest);
    IotBizResult<Boolean> deleteRules(RuleDeleteRequest ruleDeleteRequest);
}
