/*
 * Adds nothing, so it is the AbstractEventService bus exactly as it stands.
 */
package com.ralrolia.saas.pos.component.event;

public class DefaultOfflineEventService extends AbstractEventService {

}
