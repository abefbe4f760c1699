/*
 * Declares one endpoint under the base module with the prefix "/basic/starter". StarterFacade uses
 * the same prefix, so method values added here share one path space with StarterFacade's.
 */
package com.ralrolia.saas.kds.facade.basic;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.facade.basic.request.ChangeMasterRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

/**
 * 切主从
 */
@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/basic/starter")
public interface ChangeMasterFacade {

    /**
     * Takes a dedicated ChangeMasterRequest and answers with the shared CommonBizDTO, which
     * carries no switch-specific payload. Its describe text names a master/slave switch.
     */
    @RequestMapping(value = "/changeMaster", describe = "主从切换")
    CommonBizResult<CommonBizDTO> changeMaster(ChangeMasterRequest request);

}
