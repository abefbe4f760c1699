/*
 * Logback filter base that tags every event with business parameters supplied by a subclass and
 * then accepts the event.
 */
package com.ralrolia.saas.pos.component.log.filter;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.log.SlsMarker;

import java.util.Map;

public abstract class SlsBizInfoFilter<T extends LoggingEvent> extends Filter<T> {

    @Override
    public FilterReply decide(T e) {
        Map<String, String> parm = getInjectParameters();
        if (ObjectUtil.isNull(parm)) {
            parm = MapUtil.empty();
        }
        // Replaces any marker already on the event. A null parameter map becomes an empty one, so
        // SlsMarker always receives a map.
        e.setMarker(new SlsMarker(parm));
        // ACCEPT ends the filter chain, so logback does not consult filters placed after this one.
        return FilterReply.ACCEPT;
    }

    protected abstract Map<String, String> getInjectParameters();
}
