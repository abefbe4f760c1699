/*
 * Kinds of SLS appender, passed to the producer when it starts.
 */
package com.ralrolia.saas.pos.component.log.appender;

public enum AppenderTypeEnum {
    XLOG, SUNFIRE
}
