/*
 * Routes a host-switch request into the shared business template. changeMaster passes the
 * ChangeMasterRequest straight to the inherited execute with the KDS_BASIC type and CHANGE_MASTER
 * action, and returns the CommonBizResult that call produces.
 */
package com.ralrolia.saas.kds.facade.basic.impl;

import com.ralrolia.saas.kds.base.web.facade.WebEndpoint;
import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.facade.basic.ChangeMasterFacade;
import com.ralrolia.saas.kds.facade.basic.request.ChangeMasterRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import org.springframework.stereotype.Component;

/**
 * 切换主机
 **/
@Component
public class ChangeMasterFacadeImpl extends KdsBizServiceTemplate implements WebFacade, ChangeMasterFacade, WebEndpoint {
    @Override
    public CommonBizResult<CommonBizDTO> changeMaster(ChangeMasterRequest changeMasterRequest) {
        // Nothing is checked or transformed here; the type and action constants are the only
        // information this method adds to the request.
        return execute(changeMasterRequest, KdsBizType.KDS_BASIC, KdsBizAction.CHANGE_MASTER);
    }
}
