/*
 * Thin logging facade: each level forwards its template and arguments, together with one shared
 * logger named GOODS_MODULE, to LoggerAsynUtil. Call sites use index placeholders such as {0} in
 * their templates.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLogUtil {

    private static final Logger logger = LoggerFactory.getLogger("GOODS_MODULE");

    public static void info(String template, Object... parameters) {
        LoggerAsynUtil.info(logger, template, parameters);
    }

    public static void warn(String template, Object... parameters) {
        LoggerAsynUtil.warn(logger, template, parameters);
    }

    /**
     * Use this overload to pass an exception. Given as a trailing argument to the other error
     * method, it would only become a template parameter.
     */
    public static void error(final Throwable e, String template, Object... parameters) {
        LoggerAsynUtil.error(e, logger, template, parameters);
    }

    public static void error(String template, Object... parameters) {
        LoggerAsynUtil.error(logger, template, parameters);
    }

    public static void debug(String template, Object... parameters) {
        LoggerAsynUtil.debug(logger, template, parameters);
    }
}
