/*
 * Contract for a business type that exposes a string code and a human-readable description.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public interface BizType {

    /**
     * 获取编码
     */
    String getCode();

    /**
     * 获取描述
     */
    String getDesc();

}
