/*
 * Describes one change to a shop's period-time setting: an event id, time and type, the brand and
 * shop ids in both saas and kry forms, and a previous and a current ShopPeriodTimeDTO. The copy
 * constructor builds a separate event that gets its own ShopPeriodTimeDTO instances. It shares the
 * string and Date references with the source. The getters and setters store and return the
 * caller's references as they are.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.periodtime;

import com.ralrolia.saas.pos.base.settings.dto.setting.ShopPeriodTimeDTO;

import java.util.Date;

public class PeriodTimeEvent {
    private String eventId;

    private Date eventTime;
    private String eventType;

    private String saasBrandId;
    private String saasShopId;
    private String kryBrandId;
    private String kryShopId;

    private ShopPeriodTimeDTO prePeriodTime;
    private ShopPeriodTimeDTO currentPeriodTime;

    public PeriodTimeEvent() {
    }

    /**
     * A null argument leaves every field null, giving the same result as the no-argument
     * constructor.
     */
    public PeriodTimeEvent(PeriodTimeEvent periodTimeEvent) {
        if (null != periodTimeEvent) {
            this.eventId = periodTimeEvent.eventId;
            // Date is mutable and only its reference is copied, so changing the Date through
            // either event also changes it in the other.
            this.eventTime = periodTimeEvent.eventTime;
            this.saasBrandId = periodTimeEvent.saasBrandId;
            this.saasShopId = periodTimeEvent.saasShopId;
            this.kryBrandId = periodTimeEvent.kryBrandId;
            this.kryShopId = periodTimeEvent.kryShopId;
            this.eventType = periodTimeEvent.eventType;

            // Each ShopPeriodTimeDTO is rebuilt through its own copy constructor, so the copy
            // holds different instances. The null check keeps a missing snapshot null instead of
            // passing null into that constructor.
            this.prePeriodTime = null == periodTimeEvent.prePeriodTime ? null : new ShopPeriodTimeDTO(periodTimeEvent.prePeriodTime);
            this.currentPeriodTime = null == periodTimeEvent.currentPeriodTime ? null : new ShopPeriodTimeDTO(periodTimeEvent.currentPeriodTime);

        }

    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public String getSaasBrandId() {
        return saasBrandId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public String getSaasShopId() {
        return saasShopId;
    }

    public void setSaasShopId(String saasShopId) {
        this.saasShopId = saasShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Returns the stored instance, not a copy, so changes made through it show up in this event.
     */
    public ShopPeriodTimeDTO getPrePeriodTime() {
        return prePeriodTime;
    }

    public void setPrePeriodTime(ShopPeriodTimeDTO prePeriodTime) {
        this.prePeriodTime = prePeriodTime;
    }

    public ShopPeriodTimeDTO getCurrentPeriodTime() {
        return currentPeriodTime;
    }

    public void setCurrentPeriodTime(ShopPeriodTimeDTO currentPeriodTime) {
        this.currentPeriodTime = currentPeriodTime;
    }

    @Override
    public String toString() {
        // Nested snapshots are rendered by ShopPeriodTimeDTO's own toString. Null fields print as
        // the text null.
        return "PeriodTimeEvent{" +
                "eventId='" + eventId + '\'' +
                ", eventTime=" + eventTime +
                ", eventType='" + eventType + '\'' +
                ", saasBrandId='" + saasBrandId + '\'' +
                ", saasShopId='" + saasShopId + '\'' +
                ", kryBrandId='" + kryBrandId + '\'' +
                ", kryShopId='" + kryShopId + '\'' +
                ", prePeriodTime=" + prePeriodTime +
                ", currentPeriodTime=" + currentPeriodTime +
                '}';
    }
}
