/*
 * Pairs a unit of client work with the action type that ClientActionTemplate reports it under.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.template;

import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;

public interface ClientAction {
    DataLinkClientActionType actionType();

    void execute();
}
