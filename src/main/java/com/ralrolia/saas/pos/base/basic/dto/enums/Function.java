/*
 * Local one-method mapping from F to T, used for DeviceAgreementInvalidEnum's message lambdas.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public interface Function<F, T> {
    T apply(F f);
}
