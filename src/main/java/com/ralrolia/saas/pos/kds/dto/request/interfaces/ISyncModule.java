/*
 * Read-only view of a module's sync cursor, implemented by ModuleSyncRequest.
 */
package com.ralrolia.saas.pos.kds.dto.request.interfaces;

public interface ISyncModule {
    String getModuleName();
    Long getServerUpdateTime();
    Long getMaxId();
}
