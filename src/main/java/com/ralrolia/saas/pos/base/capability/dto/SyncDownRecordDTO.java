/*
 * Tracks sync progress for one named module: a text marker and a finished flag.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import com.ralrolia.saas.pos.common.ToString;

public class SyncDownRecordDTO extends ToString {

    /**
     * Starting marker applied by getInstanceWithName; the bare constructor leaves the marker null
     * instead.
     */
    private static final String LAST_SYNC_MARKER_INIT = "0:0";

    private String lastSyncMarker;

    private String moduleName;

    /**
     * Primitive, so it reads false, never null, until setSyncFinish is called.
     */
    private boolean syncFinish = false;

    /**
     * Factory for a fresh record: sets the initial marker and the name, leaving syncFinish false.
     */
    public static SyncDownRecordDTO getInstanceWithName(String moduleName) {
        SyncDownRecordDTO dto = new SyncDownRecordDTO();
        dto.setLastSyncMarker(LAST_SYNC_MARKER_INIT);
        dto.setModuleName(moduleName);
        return dto;
    }

    public String getLastSyncMarker() {
        return lastSyncMarker;
    }

    public void setLastSyncMarker(String lastSyncMarker) {
        this.lastSyncMarker = lastSyncMarker;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isSyncFinish() {
        return syncFinish;
    }

    public void setSyncFinish(boolean syncFinish) {
        this.syncFinish = syncFinish;
    }
}
