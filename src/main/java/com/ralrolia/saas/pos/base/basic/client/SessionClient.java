package com.ralrolia.saas.pos.base.basic.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.Set;

/**
 * @Description: KPOS单点登录相关基础能力
 */
public interface SessionClient {

    /**
     * 查询当前账户的类型存在的登录设备上限情况
     *
     * @return
     */
    CommonBizResult<Set<String>> queryLoggedInSources(BaseRequest request);
}
