/*
 * Gathers the pickup-call settings into one Lombok bean: voice report count, automatic order
 * taking, pickup site, notification channels, and screen display entries.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.common.enums.TakeMealNotifyChannelEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.TakeMealSiteEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScreenCallDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The two enable flags are primitive booleans, so they default to false when unset. The Integer
 * and list fields default to null. A null takeMealSite means calling and pickup share the same
 * site.
 */
@Setter
@Getter
public class TakeMealCallResp {

    /**
     * 语音播报
     */
    private Integer voiceReportTimes;
    /**
     * 自动订单时间
     */
    private Integer autoTakeOrderTime;

    /**
     * 是否开启自动订单
     */
    private boolean autoTakeOrderEnable;

    /**
     * 叫号取餐地点(NULL 叫号+取餐地点（相同）)
     */
    private TakeMealSiteEnum takeMealSite;
    /**
     * 通知方式
     */
    private List<TakeMealNotifyChannelEnum> notifyChannelList;
    /**
     * 是否开启屏显
     */
    private boolean screenCallEnable;

    /**
     * 屏显列表
     */
    private List<ScreenCallDTO> screenCallList;
}
