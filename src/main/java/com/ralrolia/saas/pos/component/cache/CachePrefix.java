/*
 * Key prefix identity: a code placed in keys, and a description.
 */
package com.ralrolia.saas.pos.component.cache;

public interface CachePrefix {

    /**
     * key前缀
     */
    String getCode();
    /**
     * key前缀说明
     */
    String getDesc();

}
