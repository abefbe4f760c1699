/*
 * Hooks the service template calls around an operation, with execute used when no processor
 * matches.
 */
package com.ralrolia.saas.kds.common.template;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface ClientCallBack<T> {
    void before();

    T execute();

    void onException(Throwable e, CommonBizResult<T> r);

    void after(CommonBizResult<T> r);
}
