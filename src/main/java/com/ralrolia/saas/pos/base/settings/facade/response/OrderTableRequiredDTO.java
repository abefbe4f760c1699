/*
 * Wraps one nullable Boolean switch for whether an order must have a table chosen, with plain
 * accessors.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

/**
 * 桌台必选开关 DTO
 */
public class OrderTableRequiredDTO {

    /**
     * Boxed Boolean: null means unset, which differs from false, so unboxing without a guard would
     * throw.
     */
    private Boolean enableOrderTableRequired;

    public Boolean getEnableOrderTableRequired() {
        return enableOrderTableRequired;
    }

    public void setEnableOrderTableRequired(Boolean enableOrderTableRequired) {
        this.enableOrderTableRequired = enableOrderTableRequired;
    }
}
