/*
 * Extends ErrorCode with a MonitorLevelEnum level attached to each error.
 */
package com.ralrolia.saas.pos.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;

public interface LevelErrorCode extends ErrorCode {
    MonitorLevelEnum getLevel();
}
