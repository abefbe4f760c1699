/*
 * A single shared debugger that writes debug messages only when the runtime config allows debug
 * logging for the current login action. Creating it registers the instance in
 * LoggerAsynUtil.debug. The static helpers take the logger first and pass the arguments to the
 * instance methods in their reordered form.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.LoginContext;
import com.ralrolia.saas.pos.common.context.LoginProcessContext;

import org.slf4j.Logger;

/**
 * 输出DEBUG日志信息
 */
public class KposDebugger implements IDebugger {

    /**
     * The instance is created eagerly when the class loads, and its constructor does the
     * LoggerAsynUtil registration. Until this class is loaded, that field is not set by this code.
     */
    public static KposDebugger debugger = new KposDebugger();

    private KposDebugger() {
        LoggerAsynUtil.debug = this;
    }

    public static KposDebugger getDebugger() {
        return debugger;
    }

    public static void debug(org.slf4j.Logger logger, String template, Object... parameters) {
        getDebugger().debug(template, logger, parameters);
    }

    @Override
    public void debug(String template, Logger logger, Object... parameters) {
        try {
            // 属于调试日志
            if (isOpenDebug()) {
                // Output goes out at info level, so it shows wherever info is enabled, prefixed
                // with "debug:".
                logger.info("debug:{}", new LogTemplates(template, parameters));
            }
        } catch (Throwable ex) {
            logger.error("debug error:{}", new LogTemplates(template, parameters), ex);
        }
    }

    public static void debug(Throwable e, org.slf4j.Logger logger, String template, Object... parameters) {
        getDebugger().debug(e, template, logger, parameters);
    }

    @Override
    public void debug(Throwable e, String template, Logger logger, Object... parameters) {
        try {
            // 属于调试日志
            if (isOpenDebug()) {
                // With a throwable, the message goes out at warn level and the throwable is
                // attached for its stack trace.
                logger.warn("debug:{}", new LogTemplates(template, parameters), e);
            }
        } catch (Throwable ex) {
            logger.error("debug error:{}", new LogTemplates(template, parameters), ex);
        }
    }

    /**
     * 判断当前是否需要输出调试日志
     */
    public static boolean isOpenDebug() {
        LoginContext loginContext = LoginProcessContext.getLoginContext();
        if (loginContext == null) {
            // Without a login context there is no action to check, so nothing is printed.
            return false;
        }
        // The decision is made per action by the runtime config context, so different login
        // actions can enable debug output independently.
        return LocalServerSpringHolder.getContext().getRuntimeConfigContext().canPrintDebugLog(loginContext.getAction());
    }

}
