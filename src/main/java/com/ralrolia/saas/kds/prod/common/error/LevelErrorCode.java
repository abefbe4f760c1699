/*
 * Extends ErrorCode by attaching a monitoring level to each error.
 */
package com.ralrolia.saas.kds.prod.common.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

public interface LevelErrorCode extends ErrorCode {
    MonitorLevelEnum getLevel();
}
