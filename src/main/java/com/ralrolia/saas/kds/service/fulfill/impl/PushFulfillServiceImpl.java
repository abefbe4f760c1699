/*
 * Handles the push-fulfill request by giving it to the inherited execute template under business
 * type KDS_FULFILL and action PUSH_FULFILL. The work itself is done by whatever the template links
 * to that type and action pair, and its outcome comes back wrapped in CommonBizResult.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.fulfill.PushFulfillStatusDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.service.fulfill.PushFulfillService;

import org.springframework.stereotype.Component;

@Component
public class PushFulfillServiceImpl extends KdsBizServiceTemplate implements PushFulfillService {

    @Override public CommonBizResult<PushFulfillStatusDTO> pushFulfill(final BaseRequest request) {
        return execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.PUSH_FULFILL);
    }
}
