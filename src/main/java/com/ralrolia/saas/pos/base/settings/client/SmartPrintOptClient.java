/*
 * Declares one operation that asks about print results over the time span given in
 * PrintResultQueryRequest and answers with only a Boolean inside CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.PrintResultQueryRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface SmartPrintOptClient {
    /**
     * 查询一段时间内的打印结果
     * @param request 请求对象
     * @return 查询打印结果的正常返回值
     */
   CommonBizResult<Boolean> queryPrintResult(PrintResultQueryRequest request);
}
