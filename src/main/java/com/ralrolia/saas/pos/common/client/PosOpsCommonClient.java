/*
 * Client contract for configuring thread pools from switches and starting version recording.
 */
package com.ralrolia.saas.pos.common.client;

public interface PosOpsCommonClient {

    void configureThreadPoolBySwitch();

    void startVersionRecord();

}
