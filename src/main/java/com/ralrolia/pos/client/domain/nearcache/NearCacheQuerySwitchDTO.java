/*
 * Holds one on/off flag that is replaced from text and read as a primitive boolean; the field is
 * volatile so that readers on other threads see each write.
 */
package com.ralrolia.pos.client.domain.nearcache;

import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class NearCacheQuerySwitchDTO {

    private volatile Boolean isOpen;

    public boolean isOpen() {
        return BooleanUtils.isTrue(isOpen);
    }

    /**
     * Blank input keeps the current value; otherwise Boolean.valueOf maps "true" in any case to
     * true and any other text to false.
     */
    public void readFromString(String string) {
        if (StringUtils.isBlank(string)) {
            return;
        }
        Boolean newVal = null;
        try {
            newVal = Boolean.valueOf(string);
        } catch (Exception e) {
        }
        if (Objects.nonNull(newVal)) {
            this.isOpen = newVal;
        }
    }

    /**
     * The default starts open, while an instance made directly reads as off until it is set.
     */
    public static NearCacheQuerySwitchDTO getDefault() {
        NearCacheQuerySwitchDTO dto = new NearCacheQuerySwitchDTO();
        dto.isOpen = true;
        return dto;
    }
}
