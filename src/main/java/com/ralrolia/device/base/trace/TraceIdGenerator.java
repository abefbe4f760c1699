/*
 * Trace id source that TraceAbility builds once; generate delegates to
 * UUIDUtils.generateRandomUUID.
 */
package com.ralrolia.device.base.trace;

import com.ralrolia.device.base.trace.api.Generator;
import com.ralrolia.device.base.trace.utils.UUIDUtils;

public class TraceIdGenerator implements Generator {

    @Override
    public String generate() {
        return UUIDUtils.generateRandomUUID();
    }
}
