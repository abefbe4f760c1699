/*
 * Cache group identity: a code used in keys, and a description.
 */
package com.ralrolia.saas.pos.component.cache;

public interface CacheGroup {

    /**
     * 组代码
     */
    String getCode();
    /**
     * 组说明
     */
    String getDesc();

}
