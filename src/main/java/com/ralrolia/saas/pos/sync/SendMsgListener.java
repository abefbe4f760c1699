/*
 * Send callback: success carries the local message ID, failure a code and text.
 */
package com.ralrolia.saas.pos.sync;

public interface SendMsgListener {

    void onSendSuccess(String localMsgID);

    void onSendFailure(int errorCode, String errorMsg);
}
