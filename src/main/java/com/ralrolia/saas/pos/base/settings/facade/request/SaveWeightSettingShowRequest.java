/*
 * Carries three nullable Boolean flags that choose whether the tare, single-point and weighing
 * boxes are shown.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equals and hashCode also compare the fields inherited from
 * BaseRequest.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SaveWeightSettingShowRequest extends BaseRequest {


    /**
     * 皮重框
     */
    private Boolean showTare;

    /**
     * 单点
     */
    private Boolean showClear;

    /**
     * 称重框
     */
    private Boolean showWeight;


}
