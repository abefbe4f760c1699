/*
 * Holds the outcome of one IP check step: a success flag and, when the step failed with a business
 * exception, that exception.
 */
package com.ralrolia.saas.pos.base.capability.client.dto;

import com.ralrolia.saas.pos.common.exception.CommonBizException;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
public class CheckResultDTO {

    @Getter
    @Setter
    private Boolean success;

    @Getter
    @Setter
    private CommonBizException exception;

}
