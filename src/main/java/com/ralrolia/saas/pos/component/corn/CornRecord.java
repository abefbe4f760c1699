/*
 * Holds one timer's settings and run state: delay and period in seconds, the event type and data,
 * an optional listener, a start stamp and a run counter.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class CornRecord<T> {

    private Long execCount;

    private Integer delay;

    private Integer period;

    private Object data;

    private EventMessageType eventMessageType;

    private Long startNao;

    private EventBusListener<T> listener;


    public CornRecord<T> copy() {
        CornRecord<T> record = new CornRecord<>();
        record.delay = delay;
        record.period = period;
        record.data = data;
        record.eventMessageType = eventMessageType;
        record.startNao = startNao;
        record.listener = listener;
        record.execCount = execCount;
        return record;
    }

    /**
     * A null or non-positive period, meaning one-shot, always logs. Otherwise every Nth run logs,
     * with N being 100 for periods up to 10, 50 up to 20, 20 up to 60, and 10 above. With period
     * 15, counts 0, 50 and 100 log, about every 12.5 minutes.
     */
    public boolean canLogPrint() {
        if(ObjectUtil.isNull(period) || period <= 0) {
            return true;
        }
        if(period <= 10) {
            return this.execCount % 100 == 0;
        }
        if(period <= 20) {
            return this.execCount % 50 == 0;
        }
        if(period <= 60) {
            return this.execCount % 20 == 0;
        }
        return this.execCount % 10 == 0;
    }

    public void incrementExecCount() {
        this.execCount ++;
    }

    public String getEventTypeName() {
        return ObjectUtil.isNull(eventMessageType) ? "" : eventMessageType.getClass().getName() + "#" + eventMessageType.getCode();
    }

    /**
     * Period 30 gives "30|" followed by the type's class name, "#" and its code. A one-shot record
     * gives "|" and that name, so one-shot records of a type share a key.
     */
    public String recordKey() {
        return StringUtil.builder().append(ObjectUtil.isNull(period) ? "" : period)
                .append("|").append(getEventTypeName()).toString();
    }



}
