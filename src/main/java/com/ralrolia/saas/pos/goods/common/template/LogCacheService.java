/*
 * Contract for checking whether a log key was already recorded, and recording it.
 */
package com.ralrolia.saas.pos.goods.common.template;

public interface LogCacheService {

    public boolean hasExists(String logKey);
    public void add(String logKey);

}
