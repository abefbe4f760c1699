/*
 * Routes an operations request to a business action. A static table maps OpsTypeEnum codes to
 * KdsBizAction values. opsOperate looks up the action for the request's code and passes the
 * request, the KDS_OPS business type and that action to the inherited execute method.
 */
package com.ralrolia.saas.kds.service.ops.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.OpsTypeEnum;
import com.ralrolia.saas.kds.service.ops.KdsOpsActionService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class KdsOpsActionServiceImpl extends KdsBizServiceTemplate implements KdsOpsActionService {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Filled once in the static block and only read afterwards; it holds three entries.
     */
    private static final Map<String, KdsBizAction> mapBizAction = new HashMap<>();

    static {
        // A new ops type needs an entry here, or opsOperate resolves it to no action.
        mapBizAction.put(OpsTypeEnum.UPLOAD_ORDER_INFO.getCode(), KdsBizAction.OPS_UPLOAD_ORDER_INFO);
        mapBizAction.put(OpsTypeEnum.UPLOAD_STATION_STALL_FULFILL_CACHE.getCode(), KdsBizAction.UPLOAD_STATION_STALL_FULFILL_CACHE);
        mapBizAction.put(OpsTypeEnum.RESET_STATION_STALL_FULFILL_CACHE.getCode(), KdsBizAction.RESET_STATION_STALL_FULFILL_CACHE);
    }

    @Override
    public CommonBizResult<Boolean> opsOperate(OpsActionRequest request) {
        // A code with no entry in the map makes get return null, and that null is passed to
        // execute as the action.
        return execute(request, KdsBizType.KDS_OPS, mapBizAction.get(request.getOpsTypeEnum().getCode()));
    }
}
