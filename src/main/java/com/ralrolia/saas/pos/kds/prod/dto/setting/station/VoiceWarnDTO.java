/*
 * Describes one voice warning by its type, an explanation text and how many times it plays; lists
 * of it appear in the kitchen and monitor station sync records.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Data;

@Data
public class VoiceWarnDTO {

    private String type;
    private String explain;
    /**
     * Boxed, so null means unset; no range is enforced, so zero or negative counts pass through.
     */
    private Integer playTimes;

    public String getType() {
        return type;
    }

    public String getExplain() {
        return explain;
    }

    public Integer getPlayTimes() {
        return playTimes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setPlayTimes(Integer playTimes) {
        this.playTimes = playTimes;
    }

    public VoiceWarnDTO() {
        super();
    }
}
