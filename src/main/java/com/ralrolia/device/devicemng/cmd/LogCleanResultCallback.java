/*
 * Reports a log-clean outcome: success, or an error code from deleting or cleaning.
 */
package com.ralrolia.device.devicemng.cmd;

public interface LogCleanResultCallback {

    void onSuccess();

    void onDeleteFail(int errorCode);

    void onCleanFail(int errorCode);
}
