/*
 * Declares a single remote query for the little yellow notice messages, mapped under the
 * '/base/urgent' type path.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.LittleYellowNoticeDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * @Description:查询小黄条数据
 */
@RestController(module = "BASE_MODULE")
@RequestMapping(value = "/base/urgent")
public interface YellowNoticeMsgFacade {

    /**
     * Takes only a BaseRequest and returns a list, so several notices can come back in one
     * CommonBizResult, with no filtering input beyond the base request's fields.
     */
    @RequestMapping(value = "/queryYellowNoticeMsg",describe = "查询小黄条数据")
    CommonBizResult<List<LittleYellowNoticeDTO>> queryYellowNoticeMsg(BaseRequest request);
}
