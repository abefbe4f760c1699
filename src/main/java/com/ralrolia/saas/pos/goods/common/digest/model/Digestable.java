/*
 * Lets any model supply the one-line text written to digest logs.
 */
package com.ralrolia.saas.pos.goods.common.digest.model;

public interface Digestable {

    /**
     * 日志打印时使用的对象
     * @return 摘要日志内容
     */
    public String toDigest();
}
