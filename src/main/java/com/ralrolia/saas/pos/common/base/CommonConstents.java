package com.ralrolia.saas.pos.common.base;

/**
 * 通用的常量
 */
public interface CommonConstents {
    /**
     * 点
     */
    String DOT = ".";

    /**
     * cloudServerDate
     */
    String CLOUD_SERVER_DATE = "cloudServerDate";
}
