/*
 * Turns a check actuator's results into a pass-or-throw assertion: if any CheckResult in the info
 * reports a false pass, an ActuatorException carrying the given error code is thrown.
 */
package com.ralrolia.saas.kds.common.actuator.assist;

import com.ralrolia.saas.kds.base.error.LevelErrorCode;
import com.ralrolia.saas.kds.common.actuator.check.CheckActuatorInfo;
import com.ralrolia.saas.kds.common.actuator.check.CheckResult;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

public class CheckActuatorAssist {
    public static void assertPass(CheckActuatorInfo actuatorInfo, LevelErrorCode errorCode) {
        // A null info or an empty result list counts as passing, so nothing is thrown.
        if(ObjectUtil.isNull(actuatorInfo)) {
            return;
        }
        List<CheckResult> results = actuatorInfo.getCheckResults();
        if(CollectionUtil.isEmpty(results)) {
            return;
        }
        for(CheckResult result : results) {
            // The first failing result throws; later results are not examined.
            if(BooleanUtil.isFalse(result.getPass())) {
                throw new ActuatorException(errorCode);
            }
        }
    }
}
