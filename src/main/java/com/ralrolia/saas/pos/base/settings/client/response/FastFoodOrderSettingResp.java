/*
 * Carries fast-food order handling settings: an auto-accept switch with its time windows, an
 * auto-reject switch with a conditions object, and two more switches. Every field is a boxed or
 * reference type that starts null. The accessors store and return values as given, and they do not
 * check that the time list or the reject condition is present when its switch is on.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.setting.FastFoodOrderTimeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.FastFoodRejectOrderConditionDTO;

import java.util.List;

public class FastFoodOrderSettingResp {

    /**
     * 自动接单开关
     */
    private Boolean autoReceiveOrder;

    /**
     * 自动接单生效时间列表
     */
    private List<FastFoodOrderTimeDTO> timeList;

    /**
     * 是否自动拒单
     */
    private Boolean autoRejectOrder;

    /**
     * 拒单条件
     */
    private FastFoodRejectOrderConditionDTO rejectOrderCondition;

    /**
     * 是否开启超时自动发送短信
     */
    private Boolean sendAlertMsg;

    /**
     * 是否开启自动核销开关(微信外卖)
     */
    private Boolean wechatVerification;

    /**
     * A null result means the switch is unset, and unboxing it directly in an if throws
     * NullPointerException.
     */
    public Boolean getAutoReceiveOrder() {
        return autoReceiveOrder;
    }

    public void setAutoReceiveOrder(Boolean autoReceiveOrder) {
        this.autoReceiveOrder = autoReceiveOrder;
    }

    /**
     * This returns the stored list itself, so changes a caller makes to it show up in this
     * response.
     */
    public List<FastFoodOrderTimeDTO> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<FastFoodOrderTimeDTO> timeList) {
        this.timeList = timeList;
    }

    public Boolean getAutoRejectOrder() {
        return autoRejectOrder;
    }

    public void setAutoRejectOrder(Boolean autoRejectOrder) {
        this.autoRejectOrder = autoRejectOrder;
    }

    /**
     * The condition may be non-null even when autoRejectOrder is false or null, because nothing
     * here ties the two together.
     */
    public FastFoodRejectOrderConditionDTO getRejectOrderCondition() {
        return rejectOrderCondition;
    }

    public void setRejectOrderCondition(FastFoodRejectOrderConditionDTO rejectOrderCondition) {
        this.rejectOrderCondition = rejectOrderCondition;
    }

    public Boolean getSendAlertMsg() {
        return sendAlertMsg;
    }

    public void setSendAlertMsg(Boolean sendAlertMsg) {
        this.sendAlertMsg = sendAlertMsg;
    }

    public Boolean getWechatVerification() {
        return wechatVerification;
    }

    public void setWechatVerification(Boolean wechatVerification) {
        this.wechatVerification = wechatVerification;
    }
}
