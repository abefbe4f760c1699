/*
 * Holds the state of an IP check run: whether it is running, the step objects to execute, and one
 * progress record per step. markAsChecked ties the two lists together by flagging the progress
 * records whose step code matches a step enum's code.
 */
package com.ralrolia.saas.pos.base.capability.client.dto;

import com.ralrolia.saas.pos.base.capability.client.IpCheckStep;
import com.ralrolia.saas.pos.base.capability.dto.CheckStepDTO;
import com.ralrolia.saas.pos.base.capability.enums.IpCheckStepEnum;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * IP校验状态数据结构
 */
@ToString(callSuper = true)
public class IpCheckStatDTO {

    @Getter
    @Setter
    private volatile Boolean checking;

    @Getter
    @Setter
    private volatile List<IpCheckStep> steps;

    @Getter
    @Setter
    private volatile List<CheckStepDTO> checks;

    /**
     * The checks list must already be set, since it is iterated without a null test.
     */
    public void markAsChecked(IpCheckStepEnum step) {
        // A null step is ignored and nothing is marked.
        if (ObjectUtil.isNull(step)) {
            return;
        }
        // The loop does not stop at the first match, so every record with the same code is marked,
        // for example two records with one code both become checked.
        for (CheckStepDTO check : checks) {
            if (check.getStepCode().equals(step.getCode())) {
                check.setChecked(true);
            }
        }
    }

}
