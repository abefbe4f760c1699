/*
 * Callback for an operation's outcome: success, or failure with its exception.
 */
package com.ralrolia.saas.pos.lan.listener;

public interface ActionListener {

    void onSuccess();

    void onFailure(Exception exception);

}
