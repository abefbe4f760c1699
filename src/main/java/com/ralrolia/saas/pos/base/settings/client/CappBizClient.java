package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.dto.capp.MakeSpeedConfigDto;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 后厨定时推送配置
 */
public interface CappBizClient {

    /**
     * 查询忙时信息
     * @param request
     * @return
     */
    CommonBizResult<MakeSpeedConfigDto> queryMakeSpeedConfig(BaseRequest request);


}
