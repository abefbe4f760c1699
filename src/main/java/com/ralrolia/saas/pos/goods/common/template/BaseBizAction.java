/*
 * Single unit of business work that BaseClientTemplate.execute runs once per call.
 */
package com.ralrolia.saas.pos.goods.common.template;

public abstract class BaseBizAction<BizData> {

    /**
     * 业务操作
     */
    public abstract BizData doAction();

    protected String getLogKey(BizData data) {
        return null;
    }

}
