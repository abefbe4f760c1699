/*
 * Simple pair of a notification type code and its display name, exposed through plain getters and
 * setters with no validation.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

public class NotifyTypeResp {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
