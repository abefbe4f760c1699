/*
 * Handles KPOS server address and connection calls plus version and fulfillment checks, each as a
 * single forward to the inherited execute with the KDS_BASIC type and a distinct action. The query
 * and check calls take a bare BaseRequest, while the save and connect calls take a
 * KposServerRequest. Results come back as CommonBizResult, typed KposServerDTO for the query,
 * CheckVersionDTO for the compare and CommonBizDTO otherwise.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.facade.basic.StarterFacade;
import com.ralrolia.saas.kds.facade.basic.request.KposServerRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

@Component
public class StarterFacadeImpl extends KdsBizServiceTemplate implements WebFacade, StarterFacade{


    @Override
    public CommonBizResult<KposServerDTO> queryKposServerIp(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.QUERY_KPOS_SERVER_IP);
    }

    /**
     * saveKposServerIp and connectKposServer receive the same KposServerRequest; only
     * SAVE_KPOS_SERVER_IP versus CONNECT_KPOS_SERVER tells them apart.
     */
    @Override
    public CommonBizResult<CommonBizDTO> saveKposServerIp(KposServerRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.SAVE_KPOS_SERVER_IP);
    }

    @Override
    public CommonBizResult<CommonBizDTO> connectKposServer(KposServerRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CONNECT_KPOS_SERVER);
    }

    @Override
    public CommonBizResult<CommonBizDTO> checkKposConnect(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CHECK_KPOS_CONNECT);
    }

    @Override
    public CommonBizResult<CommonBizDTO> checkFullfill(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CHECK_FULLFILL);
    }

    /**
     * Of the three check calls, only this one returns a payload type other than CommonBizDTO.
     */
    @Override
    public CommonBizResult<CheckVersionDTO> checkCompare(BaseRequest request) {
        return execute(request, KdsBizType.KDS_BASIC, KdsBizAction.CHECK_COMPARE);
    }
}
