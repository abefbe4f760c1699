package com.ralrolia.saas.kds.base.error;

/**
 * KDS error codes that carry a monitor level; the same contract as the common one, so they can be
 * given to AssertUtil and CommonBizException.
 */
public interface LevelErrorCode extends com.ralrolia.saas.kds.prod.common.error.LevelErrorCode {
}
