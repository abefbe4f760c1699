package com.ralrolia.saas.pos.common.templates;

/**
 * 封装一些纯查询接口，操作回调
 */
public interface QueryOperateCallBack<BizData> {

    /**
     * 业务执行前
     *
     */
    void before();

    /**
     * 业务执行
     * @return
     */
    BizData execute();

    /**
     * 业务执行后
     */
    void after(BizData bizData);
}
