/*
 * Logback filter that denies every event while EmulateAssist reports replay mode. Otherwise it
 * returns NEUTRAL, which leaves the decision to later filters.
 */
package com.ralrolia.saas.pos.component.log.filter;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;

public class SlsDegradeFilter<T extends LoggingEvent> extends Filter<T> {
    @Override
    public FilterReply decide(T e) {
        if (EmulateAssist.isReplayMode()) {
            return FilterReply.DENY;
        }
        return FilterReply.NEUTRAL;
    }
}
