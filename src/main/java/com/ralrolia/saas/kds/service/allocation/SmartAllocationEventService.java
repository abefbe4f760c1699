/*
 * Contract for publishing a smart allocation event for a list of stall ids.
 */
package com.ralrolia.saas.kds.service.allocation;

import java.util.List;

/**
 * @Title: SmartAllocationEventService
 */
public interface SmartAllocationEventService {

    void sendSmartAllocationEvent(List<Long> stallIds);
}
