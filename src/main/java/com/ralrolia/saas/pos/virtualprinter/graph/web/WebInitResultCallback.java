package com.ralrolia.saas.pos.virtualprinter.graph.web;

/**
 * After onFail, WebChannelManager destroys the channel so that init can be tried again.
 */
public interface WebInitResultCallback {
    void onSuccess();

    void onFail(Exception e);
}
