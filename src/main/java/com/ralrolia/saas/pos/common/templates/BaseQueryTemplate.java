/*
 * Runs a QueryOperateCallBack as before, then execute, then after with the result, and returns
 * that result; an exception from any step propagates and skips the remaining steps.
 */
package com.ralrolia.saas.pos.common.templates;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class BaseQueryTemplate {

    protected final <T extends BaseRequest, BizData> BizData execute(BaseRequest request, QueryOperateCallBack<BizData> action) {
        try {
            // 操作之前
            action.before();
            // 执行
            BizData bizData = action.execute();
            // 操作之后
            action.after(bizData);

            return bizData;
        } catch (Throwable t) {
            throw t;
        }
    }
}
