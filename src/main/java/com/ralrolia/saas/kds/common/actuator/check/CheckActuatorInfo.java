/*
 * Holds what a CheckActuator reports: the results of its check and the group its check type
 * belongs to.
 */
package com.ralrolia.saas.kds.common.actuator.check;

import com.ralrolia.saas.kds.common.actuator.ActuateInfo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 执行器信息
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CheckActuatorInfo implements ActuateInfo {

    private List<CheckResult> checkResults;
    private CheckGroupEnum checkGroup;
}
