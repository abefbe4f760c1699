/*
 * Response wrapper whose data field holds WarnRuleDTO results inside an IotPagination. Lombok
 * supplies the accessors, a builder() entry point and toString.
 */
package com.ralrolia.saas.kposops.client.monitor.respond;

import com.ralrolia.saas.iot.common.base.IotPagination;
import com.ralrolia.saas.kposops.client.monitor.dto.WarnRuleDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@ToString(callSuper = true)
@SuperBuilder
public class RulePageRespond {

    private IotPagination<WarnRuleDTO> data;
}
