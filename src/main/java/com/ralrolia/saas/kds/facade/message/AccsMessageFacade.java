/*
 * Declares one endpoint in the base module, /endpoint/message/accs/transfer, which passes an ACCS
 * message through and answers with a boolean wrapped in a common business result.
 */
package com.ralrolia.saas.kds.facade.message;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.web.annotation.RequestMapping;
import com.ralrolia.saas.kds.base.web.annotation.RestController;
import com.ralrolia.saas.kds.facade.message.request.AccsTransferRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

@RestController(module = ModuleEnum.BASE_MODULE)
@RequestMapping("/endpoint/message/accs")
public interface AccsMessageFacade {
    /**
     * ACCS消息透传
     */
    @RequestMapping(value = "/transfer", describe = "accs消息透传")
    CommonBizResult<Boolean> transfer(AccsTransferRequest request);
}
