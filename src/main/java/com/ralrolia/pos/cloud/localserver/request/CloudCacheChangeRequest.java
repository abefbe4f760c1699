/*
 * Holds a list of cache change entries as a mutable bean whose accessors Lombok generates,
 * alongside a hand-written toString.
 */
package com.ralrolia.pos.cloud.localserver.request;

import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CloudCacheChangeRequest {

    /**
     * 变化的内容
     */
    private List<CloudCacheChangeDTO> requestChangeDTOs;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[requestChangeDTOs=");
        // Objects.toString turns a null list into the text null instead of throwing.
        sb.append(Objects.toString(requestChangeDTOs));
        sb.append("]");
        return sb.toString();
    }

}
