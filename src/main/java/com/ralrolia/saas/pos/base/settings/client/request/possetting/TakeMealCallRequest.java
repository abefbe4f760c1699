/*
 * Request saving take-meal call settings: voice report count, auto take-order switch and time,
 * pickup site, notify channels and on-screen call entries. Enums restrict the site and the
 * channels to defined constants.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.common.enums.TakeMealNotifyChannelEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.TakeMealSiteEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScreenCallDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class TakeMealCallRequest extends BaseRequest {

    /**
     * Integer, so an unset count stays null and can be told apart from zero.
     */
    private Integer voiceReportTimes;

    private Integer autoTakeOrderTime;

    /**
     * Primitive, so it defaults to false; this switch and autoTakeOrderTime are separate fields
     * and this class does not tie one to the other.
     */
    private boolean autoTakeOrderEnable;

    private TakeMealSiteEnum takeMealSite;

    private List<TakeMealNotifyChannelEnum> notifyChannelList;

    /**
     * Defaults to false like the other switch; screenCallList is held whether or not this flag is
     * on.
     */
    private boolean screenCallEnable;

    private List<ScreenCallDTO> screenCallList;

    public Integer getVoiceReportTimes() {
        return voiceReportTimes;
    }

    public void setVoiceReportTimes(Integer voiceReportTimes) {
        this.voiceReportTimes = voiceReportTimes;
    }

    public Integer getAutoTakeOrderTime() {
        return autoTakeOrderTime;
    }

    public void setAutoTakeOrderTime(Integer autoTakeOrderTime) {
        this.autoTakeOrderTime = autoTakeOrderTime;
    }

    public boolean isAutoTakeOrderEnable() {
        return autoTakeOrderEnable;
    }

    public void setAutoTakeOrderEnable(boolean autoTakeOrderEnable) {
        this.autoTakeOrderEnable = autoTakeOrderEnable;
    }

    public TakeMealSiteEnum getTakeMealSite() {
        return takeMealSite;
    }

    public void setTakeMealSite(TakeMealSiteEnum takeMealSite) {
        this.takeMealSite = takeMealSite;
    }

    public List<TakeMealNotifyChannelEnum> getNotifyChannelList() {
        return notifyChannelList;
    }

    public void setNotifyChannelList(List<TakeMealNotifyChannelEnum> notifyChannelList) {
        this.notifyChannelList = notifyChannelList;
    }

    public boolean isScreenCallEnable() {
        return screenCallEnable;
    }

    public void setScreenCallEnable(boolean screenCallEnable) {
        this.screenCallEnable = screenCallEnable;
    }

    public List<ScreenCallDTO> getScreenCallList() {
        return screenCallList;
    }

    public void setScreenCallList(List<ScreenCallDTO> screenCallList) {
        this.screenCallList = screenCallList;
    }
}
