/*
 * Collects the speech events, ticket events and allocation stall ids gathered while fulfilling
 * orders into three collections that start empty. Each add method ignores null or empty input, so
 * callers can pass results straight in without checking them first.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Data
@NoArgsConstructor
public class FulfillEventModel {
    List<SpeechEventModel> speechEvents = new ArrayList<>();
    List<TicketEventModel> ticketEvents = new ArrayList<>();
    /**
     * A set, so a stall id added from several lists is kept once; adding [3, 5] and then [5, 7]
     * leaves {3, 5, 7}.
     */
    Set<Long> allocationEventStallIdSet = new HashSet<>();

    public void addAllocationEventStallId(List<Long> allocationEventStallList) {
        if(CollectionUtil.isNotEmpty(allocationEventStallList)) {
            allocationEventStallIdSet.addAll(allocationEventStallList);
        }
    }

    /**
     * Null events are dropped, so this method never puts a null into the list.
     */
    public void addSpeechEvent(SpeechEventModel eventModel) {
        if(eventModel != null) {
            speechEvents.add(eventModel);
        }
    }

    /**
     * Appends only when CollectionUtil.isNotEmpty passes; unlike addSpeechEvent, the elements
     * inside the list are not checked for null.
     */
    public void addSpeechEventList(List<SpeechEventModel> eventModels) {
        if(CollectionUtil.isNotEmpty(eventModels)) {
            speechEvents.addAll(eventModels);
        }
    }

    public void addTicketEvent(TicketEventModel eventModel) {
        if(eventModel != null) {
            ticketEvents.add(eventModel);
        }
    }

    public void addTicketEventList(List<TicketEventModel> eventModels) {
        if(CollectionUtil.isNotEmpty(eventModels)) {
            ticketEvents.addAll(eventModels);
        }
    }
}
