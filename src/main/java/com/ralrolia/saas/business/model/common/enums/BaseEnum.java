package com.ralrolia.saas.business.model.common.enums;

/**
 * T is the type returned by code(); every enum here uses String.
 */
public interface BaseEnum<T> {

    /**
     * 编码
     *
     * @return 编码
     */
    T code();

    /**
     * 描述
     *
     * @return 描述
     */
    String desc();

}
