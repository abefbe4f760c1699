package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.base.basic.dto.account.SessionDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * Description: 账户基础能力
 *
 */
public interface AccountClient {

    /**
     * 账户相关数据是否已同步
     *
     * @return
     */
    CommonBizResult<Boolean> dataSynced();

    /**
     * 校验登录状态并返回Session信息
     *
     * @return
     */
    CommonBizResult<SessionDTO> chekLoginAndGet();

    /**
     * 同步基础数据
     * @return
     */
    CommonBizResult<Boolean> syncBasicCloudData(String shopId);
}
