/*
 * Publish-result callback; failures arrive as PublishException rather than a plain Exception.
 */
package com.ralrolia.saas.pos.lan.listener;

import com.ralrolia.saas.pos.lan.PublishException;

public interface PublishActionListener {

    void onSuccess();

    void onFailure(PublishException exception);

}
