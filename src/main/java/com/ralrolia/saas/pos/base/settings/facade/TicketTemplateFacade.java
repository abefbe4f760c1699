/*
 * Declares a single remote query that reports which components of a ticket template are selected,
 * returning a list of TicketComponentSelectedDTO inside CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.TicketComponentsSelectedQueryRequest;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketComponentSelectedDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

@RequestMapping(value = "/ticketTemplate/setting")
@RestController(module = "BASE_MODULE")
public interface TicketTemplateFacade {

    @RequestMapping(value = "/queryComponentsSelected", describe = "票据模板组件勾选状态查询")
    CommonBizResult<List<TicketComponentSelectedDTO>> queryComponentsSelected(TicketComponentsSelectedQueryRequest request);

}
