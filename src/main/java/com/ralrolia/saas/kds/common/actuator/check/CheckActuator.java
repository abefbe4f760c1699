/*
 * Runs one subclass-defined check and wraps its outcome in a CheckActuatorInfo labelled with the
 * check type's group. getInfo calls doCheck and stamps the returned result with getCheckType. Any
 * Throwable from the check becomes a failed result with hasError set and the system error code and
 * message, so a failing check is reported instead of thrown.
 */
package com.ralrolia.saas.kds.common.actuator.check;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.actuator.Actuator;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 执行器
 *
 */
public abstract class CheckActuator implements Actuator<CheckActuatorInfo> {
    private final static Logger LOGGER = LoggerFactory.getLogger(CheckActuator.class);

    public abstract CheckTypeEnum getCheckType();

    @Override
    public CheckActuatorInfo getInfo() {
        CheckActuatorInfo actuatorInfo = new CheckActuatorInfo();
        // Starts as an empty list so the info has a list before the check runs; the finally block
        // below replaces it.
        actuatorInfo.setCheckResults(ListUtil.empty());
        actuatorInfo.setCheckGroup(getCheckType().getCheckGroup());
        CheckResult checkResult = null;
        try {
            checkResult = doCheck();
            if (ObjectUtil.isNotNull(checkResult)) {
                checkResult.setType(getCheckType());
                checkResult.setDesc(checkResult.getDesc());
            }
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, LOGGER, "check失败");
            // 系统异常
            checkResult = new CheckResult();
            checkResult.setPass(false);
            checkResult.setDesc("检测异常");
            checkResult.setHasError(true);
            checkResult.setErrCode(CommonErrorCode.SYSTEM_ERROR.getCode());
            checkResult.setErrMsg(CommonErrorCode.SYSTEM_ERROR.getMsg());
            return actuatorInfo;
        } finally {
            // Runs on both the normal path and the catch path. In the catch path the return above
            // has already chosen actuatorInfo, but this line still fills its list with the error
            // result before the caller sees it.
            actuatorInfo.setCheckResults(ListUtil.of(checkResult));
        }
        return actuatorInfo;
    }

    protected abstract CheckResult doCheck();
}
