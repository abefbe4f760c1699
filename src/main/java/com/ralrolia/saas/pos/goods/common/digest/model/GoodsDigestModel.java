/*
 * Lombok bean filled with one facade call's details and rendered by toDigest as a single
 * pipe-separated line for the digest log.
 */
package com.ralrolia.saas.pos.goods.common.digest.model;

import lombok.Getter;
import lombok.Setter;

/**
 * One goods facade call for the digest log: who called what, the outcome and the time taken.
 */
@Getter
@Setter
public class GoodsDigestModel implements Digestable {

    private String requestId;

    private String clazz;

    private String method;

    private String actionType;

    private String bizType;

    private String shopId;

    private String deviceId;

    private boolean success;

    private String errorCode;

    private String errorMsg;

    private Long stopWatch;

    /**
     * Fields joined by "|" in declaration order, a null field as "-".
     */
    @Override
    public String toDigest() {
        // The array order fixes the column order of the line, so a new field must be placed here
        // too; success false with a null errorCode gives "...|false|-|...".
        Object[] fields = {requestId, clazz, method, actionType, bizType, shopId, deviceId, success, errorCode,
                errorMsg, stopWatch};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                sb.append('|');
            }
            sb.append(fields[i] == null ? "-" : fields[i]);
        }
        return sb.toString();
    }
}
