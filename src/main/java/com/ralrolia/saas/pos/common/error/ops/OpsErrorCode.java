/*
 * Error codes for ops self-check and archiving: no check module found, a check already running,
 * nothing to reconcile, and nothing to auto-archive. The first two report at DEFAULT level and the
 * last two at IGNORE. getCode builds every code under the OPEN_PLATFORM application id, joined by
 * an underscore to the type code and number.
 */
package com.ralrolia.saas.pos.common.error.ops;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum OpsErrorCode implements LevelErrorCode {

    NO_CHECK_DOMAIN(ErrorTypeEnum.BUSINESS, "1001","未发现自检模块", MonitorLevelEnum.DEFAULT),
    HAS_CHECKING(ErrorTypeEnum.BUSINESS, "1002","自检中，请稍等", MonitorLevelEnum.DEFAULT),
    /**
     * Set to IGNORE like the archive entry below, unlike the two DEFAULT entries above it.
     */
    NO_AUTO_CHECK_TYPE(ErrorTypeEnum.BUSINESS, "1003","未发现需要数据核对的模块", MonitorLevelEnum.IGNORE),
    NO_SCHEDULED_ARCHIVE_DATA_BASE(ErrorTypeEnum.BUSINESS, "1004","未发现需要自动归档的模块", MonitorLevelEnum.IGNORE),
    ;


    OpsErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    /**
     * 一级错误类型
     */
    private final ErrorTypeEnum type;
    /**
     * 错误编号
     */
    private final String errorNum;
    /**
     * 提示文案
     */
    private final String message;

    private final MonitorLevelEnum level;

    private final static String SEPARATOR = "_";

    @Override
    public String getCode() {
        StringBuilder sb = new StringBuilder();
        // The prefix comes from OPEN_PLATFORM rather than an ops-specific id, so codes from this
        // enum share that application prefix.
        sb.append(AppIdEnum.OPEN_PLATFORM.getCode());
        sb.append(SEPARATOR);
        sb.append(type.getCode());
        sb.append(errorNum);
        return sb.toString();
    }

    @Override
    public String getMsg() {
        return this.message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }
}
