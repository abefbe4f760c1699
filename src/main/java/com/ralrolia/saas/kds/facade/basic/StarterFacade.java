/*
 * Declares the base-module startup endpoints under "/basic/starter". They read and save the kpos
 * server address, connect to that server, check the connection and fulfilment status, and run a
 * compatibility check. ChangeMasterFacade uses the same prefix.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.dto.version.CheckVersionDTO;
import com.ralrolia.saas.kds.facade.basic.request.KposServerRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

/**
 * 启动页面
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/basic/starter")
public interface StarterFacade {

    @RequestMapping(value = "/queryKposServerIp", describe = "获取kposIp地址")
    CommonBizResult<KposServerDTO> queryKposServerIp(BaseRequest request);

    /**
     * saveKposServerIp and connectKposServer both take KposServerRequest. The reads and checks
     * need only BaseRequest.
     */
    @RequestMapping(value = "/saveKposServerIp", describe = "设置kposIp地址")
    CommonBizResult<CommonBizDTO> saveKposServerIp(KposServerRequest request);


    @RequestMapping(value = "/connectKposServer", describe = "连接kpos")
    CommonBizResult<CommonBizDTO> connectKposServer(KposServerRequest request);

    @RequestMapping(value = "/checkKposConnect", describe = "kpos连接状态")
    CommonBizResult<CommonBizDTO> checkKposConnect(BaseRequest request);

    /**
     * The value "checkFullfill" is the endpoint path as spelled. Renaming it changes the path that
     * callers use.
     */
    @RequestMapping(value = "/checkFullfill", describe = "履约状态是否正常")
    CommonBizResult<CommonBizDTO> checkFullfill(BaseRequest request);

    /**
     * Unlike the other checks, this returns CheckVersionDTO instead of CommonBizDTO.
     */
    @RequestMapping(value = "/checkCompare", describe = "兼容检查")
    CommonBizResult<CheckVersionDTO> checkCompare(BaseRequest request);

}
