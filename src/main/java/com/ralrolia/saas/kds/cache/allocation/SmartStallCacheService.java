package com.ralrolia.saas.kds.cache.allocation;

import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;

/**
 * Entries are keyed by stall id under the stall allocation prefix.
 */
public interface SmartStallCacheService {

    /**
     * Put the cache directly. For those that are already equipped with the model, you can directly use this
     *
     * @param stallAllocationStrategyModel
     */
    void simplePut(StallAllocationStrategyModel stallAllocationStrategyModel);

    /**
     * Delete the cache directly. This is for the model that has been installed and can be deleted directly
     *
     * @param stallId
     */
    void simpleDel(String stallId);

    /**
     * Directly obtain the cache, which is for the model that has been set up and can be obtained directly
     *
     * @param stallId
     */
    StallAllocationStrategyModel simpleGet(String stallId);
}
