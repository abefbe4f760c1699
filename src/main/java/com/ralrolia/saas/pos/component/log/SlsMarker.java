/*
 * Carries a map of parameters on an slf4j log call so an appender can read them through
 * getInjectedParameter. It behaves as a flat marker named SLS_MARKER: it never holds child
 * markers, rejects add, and matches by name only.
 */
package com.ralrolia.saas.pos.component.log;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Marker;

/**
 * 携带业务参数的日志标记：SLS appender 把这些参数写进日志内容
 */
public class SlsMarker implements Marker {

    private static final String NAME = "SLS_MARKER";

    private final Map<String, String> injectedParameter;

    public SlsMarker(Map<String, String> injectedParameter) {
        // The map is stored as passed, not copied, so later changes by the caller show through.
        this.injectedParameter = injectedParameter;
    }

    public Map<String, String> getInjectedParameter() {
        return injectedParameter;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void add(Marker reference) {
        throw new UnsupportedOperationException("SlsMarker has no references");
    }

    @Override
    public boolean remove(Marker reference) {
        return false;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    @Override
    public boolean hasReferences() {
        return false;
    }

    @Override
    public Iterator<Marker> iterator() {
        return Collections.<Marker>emptyList().iterator();
    }

    @Override
    public boolean contains(Marker other) {
        // Any marker named SLS_MARKER counts, including another SlsMarker with different
        // parameters.
        return other != null && NAME.equals(other.getName());
    }

    @Override
    public boolean contains(String name) {
        return NAME.equals(name);
    }
}
