/*
 * Base callback with empty before and after hooks, so a subclass needs to implement only execute.
 */
package com.ralrolia.saas.pos.common.templates;

public abstract class SimpleQueryCallBack<BizData> implements QueryOperateCallBack {

    @Override
    public void before() {

    }

    @Override
    public void after(Object bizData) {

    }

}
