/*
 * Carries four free-text fields that record how a monitoring event was settled: the resolver, the
 * reason, the result and a note. No validation annotations are present, so any field may be null
 * or empty. Callers must check the fields themselves before they use them.
 */
package com.ralrolia.saas.kposops.client.monitor.request.param;

public class EventResultUpdateDTO {

    private String resolver;
    private String eventReason;
    private String eventResult;
    private String eventNote;

    public String getResolver() {
        return resolver;
    }

    public String getEventReason() {
        return eventReason;
    }

    public String getEventResult() {
        return eventResult;
    }

    public String getEventNote() {
        return eventNote;
    }

    public void setResolver(String resolver) {
        this.resolver = resolver;
    }

    public void setEventReason(String eventReason) {
        this.eventReason = eventReason;
    }

    public void setEventResult(String eventResult) {
        this.eventResult = eventResult;
    }

    public void setEventNote(String eventNote) {
        this.eventNote = eventNote;
    }

    /**
     * The text starts with super.toString(), which is Object's class name and hash code, so two
     * instances with equal fields still print differently.
     */
    @Override
    public String toString() {
        return "EventResultUpdateDTO(super=" + super.toString() + ", resolver=" + this.getResolver() + ", eventReason=" + this.getEventReason() + ", eventResult=" + this.getEventResult() + ", eventNote=" + this.getEventNote() + ")";
    }
}
