/*
 * Receives a remote call's result: the returned command content, or the failure.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.RmtCmdContent;

public interface RmtApiCallback {
    void onSuccess(RmtCmdContent rmtCmdContent);

    void onFailure(Throwable throwable);
}
