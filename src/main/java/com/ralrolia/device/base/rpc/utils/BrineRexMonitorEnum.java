/*
 * Monitoring events, each writing one Sunfire log from fixed fields plus caller-supplied text.
 */
package com.ralrolia.device.base.rpc.utils;

import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

public enum BrineRexMonitorEnum {
    //SaasGw鉴权异常
    BRINEREX_AUTH_ERROR("ERROR", "", "DEVICE_LAUNCH", "AUTH",
            "BRINEREX_AUTH_ERROR", "Saas网关鉴权异常");

    private final String bizAction;
    private final String bizCategory;
    private final String bizProperty;
    private final String code;
    private final String message;
    private final String level;

    /**
     * Argument order is level first, then bizAction, bizCategory, bizProperty, code and message.
     * BRINEREX_AUTH_ERROR has level "ERROR" and an empty bizAction.
     */
    BrineRexMonitorEnum(String level, String bizAction, String bizCategory, String bizProperty, String code, String message) {
        this.bizAction = bizAction;
        this.bizCategory = bizCategory;
        this.bizProperty = bizProperty;
        this.code = code;
        this.message = message;
        this.level = level;
    }

    public void log(String messageAppender, String requestInfo) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setLogLevel(level);
        // WARN and ERROR levels give status "N" and any other level gives "Y", so
        // BRINEREX_AUTH_ERROR always logs "N".
        sunfireLog.setStatus("WARN".equals(level) || "ERROR".equals(level) ? "N" : "Y");
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setBizProperty(bizProperty);
        sunfireLog.setErrorCode(code);
        // The appender is joined with no separator, e.g. ":timeout" gives "Saas网关鉴权异常:timeout"; a
        // null or empty appender leaves the message as is.
        sunfireLog.setErrorMessage(messageAppender != null && messageAppender.length() > 0 ? message + messageAppender : message);
        SunfireLogger.info(sunfireLog, requestInfo);
    }
}
