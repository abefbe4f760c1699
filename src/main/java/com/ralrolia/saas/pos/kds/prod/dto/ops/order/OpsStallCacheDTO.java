/*
 * Wraps a single list of stall allocation strategy objects. Its getter and setter pass the list
 * reference through unchanged, and the getter returns null until the list is set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;

import java.util.List;

/**
 * 档口分配策略缓存
 */
public class OpsStallCacheDTO {
    private List<StallAllocationStrategyDTO> stallAllocationStrategyDTOS;

    public List<StallAllocationStrategyDTO> getStallAllocationStrategyDTOS() {
        return stallAllocationStrategyDTOS;
    }

    public void setStallAllocationStrategyDTOS(List<StallAllocationStrategyDTO> stallAllocationStrategyDTOS) {
        this.stallAllocationStrategyDTOS = stallAllocationStrategyDTOS;
    }
}
