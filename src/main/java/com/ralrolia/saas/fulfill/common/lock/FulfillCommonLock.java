/*
 * Describes a fulfillment lock whose key joins a fixed namespace, a prefix and a key id, with a
 * default error message.
 */
package com.ralrolia.saas.fulfill.common.lock;

import com.ralrolia.saas.pos.common.templates.lock.BaseLockInfo;
import com.ralrolia.saas.pos.common.util.StringUtil;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class FulfillCommonLock extends BaseLockInfo {
    private final static String FULFILL_COMMON = "FULFILL_COMMON";

    @Builder.Default
    private String prefix = "ORDER";

    private String keyId;

    private String errorMessage;

    @Override
    public String toLockKey() {
        // For example, keyId "123" with the default prefix gives "FULFILL_COMMON-ORDER-123".
        return FULFILL_COMMON + "-" + prefix + "-" + keyId;
    }

    @Override
    public String getErrorMessage() {
        return StringUtil.defaultIfBlank(
                this.errorMessage,
                "您操作太快了，请勿重复操作"
        );
    }

}
