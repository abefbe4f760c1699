/*
 * Receives a summary from SlsLogProducer when an SLS send ends unsuccessfully.
 */
package com.ralrolia.saas.pos.component.log.producer;

import com.ralrolia.saas.pos.component.log.entity.SlsResult;

public interface SlsCallback {
    void onCompletion(SlsResult result);
}
