package com.ralrolia.saas.pos.base.settings.client.response.possetting;

/**
 * Pairs a notification type with its name; both default to null.
 */
public class NotifyTypeResp {
    private String type;
    private String name;
}
