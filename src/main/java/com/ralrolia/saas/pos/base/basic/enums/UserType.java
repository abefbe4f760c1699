/*
 * Contract for a user type exposing an Integer code and a description.
 */
package com.ralrolia.saas.pos.base.basic.enums;

@Deprecated
public interface UserType {
    /**
     * 获取用户类型编码
     *
     * @return
     */
    Integer getCode();

    /**
     * 获取用户类型描述
     *
     * @return
     */
    String getDesc();
}
