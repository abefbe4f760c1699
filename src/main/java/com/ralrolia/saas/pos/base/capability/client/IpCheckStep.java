/*
 * Provides a template for one IP check step, where subclasses supply the step type and the check
 * itself. check() turns every outcome into a CheckResultDTO and logs the start, the end and the
 * elapsed time for each run.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.client.dto.CheckResultDTO;
import com.ralrolia.saas.pos.base.capability.enums.IpCheckStepEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * IP校验步骤
 */
public abstract class IpCheckStep {

    protected final static Logger LOGGER = LoggerFactory.getLogger("IP_CHECK");

    public abstract IpCheckStepEnum getStep();

    /**
     * 执行校验
     */
    protected abstract boolean doCheck() throws CommonBizException;

    /**
     * 开始执行检查
     */
    public CheckResultDTO check() {
        CheckResultDTO checkResult = new CheckResultDTO();
        // The timestamp is taken before the try so that the finally block can measure time spent
        // on any path.
        long start = System.currentTimeMillis();
        try {
            LoggerUtil.info(LOGGER, "start check : {0}", this.getStep());
            boolean success = this.doCheck();
            checkResult.setSuccess(success);
            // This return still runs the finally block, so the end log and elapsed time are
            // written on success as well.
            return checkResult;
        } catch (CommonBizException commonBizException) {
            // A business exception is kept on the result so the caller can read it; success is
            // then set to false below.
            checkResult.setException(commonBizException);
        } catch (Throwable t) {
            // Any other failure, including Errors, is only logged and is not stored on the result.
            LoggerUtil.error(t, LOGGER, "err when do step");
        } finally {
            long rt = System.currentTimeMillis() - start;
            LoggerUtil.info(LOGGER, "end check : {0}, rt: {1}", this.getStep(), rt);
        }
        // Reached only after a caught failure, so a result with success false may or may not carry
        // an exception.
        checkResult.setSuccess(false);
        return checkResult;
    }

}
