/*
 * Reads and saves a store's seal-label ticket setting. Both endpoints return SealLabelTicketDTO,
 * so a save answers with the resulting setting in the same shape as a read.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.SealLabelTicketDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.SealLabelTicketRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * get needs only a BaseRequest, while save takes a SealLabelTicketRequest that holds the setting
 * to store.
 */
@RequestMapping("base/seallabelticket")
@RestController(module = "BASE_MODULE")
public interface SealLabelTicketFacade {

    /**
     * 获取门店设定的封签单
     */
    @RequestMapping(value = "/get", describe = "获取封签单")
    CommonBizResult<SealLabelTicketDTO> getSealLabelTicket(BaseRequest baseRequest);

    /**
     * 保存封签单
     */
    @RequestMapping(value = "/save", describe = "保存封签单")
    CommonBizResult<SealLabelTicketDTO> saveSealLabelTicket(SealLabelTicketRequest sealLabelTicketRequest);

}
