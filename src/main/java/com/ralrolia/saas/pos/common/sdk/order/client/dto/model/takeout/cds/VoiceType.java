/*
 * Names the two voice choices, each carrying a code string equal to its constant name.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.cds;

public enum VoiceType {

    MALE("MALE"), FEMALE("FEMALE");

    private String code;

    VoiceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
