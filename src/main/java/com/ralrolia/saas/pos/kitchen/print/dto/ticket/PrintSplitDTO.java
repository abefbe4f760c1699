/*
 * Mutable data holder for the context of splitting a print job: shop, print scene, device,
 * operator id and name, operation time and source, a repeat flag and a map of RepeatRuleDTO
 * entries keyed by string. Every field is reached through a plain getter and setter pair with no
 * checks, so whatever a caller sets is returned unchanged, including null.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.ticket;

import com.ralrolia.saas.pos.kitchen.print.common.enums.print.PrintSceneEnum;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import java.util.Map;

public class PrintSplitDTO extends BaseDTO {
    private String shopId;
    private PrintSceneEnum printScene;
    private String deviceId;
    private String operatorId;
    private String operatorName;
    /**
     * Held as a plain String, so no time format is enforced here.
     */
    private String operationTime;
    private String operateSource;
    /**
     * Starts false, so a new instance reports no repeat until setRepeatFlag(true) is called.
     */
    private boolean repeatFlag = false;
    /**
     * Has no initializer and stays null until setRepeatRuleMap runs. The getter returns the same
     * map reference that was set, so a change made through either side is seen by both.
     */
    private Map<String,RepeatRuleDTO> repeatRuleMap;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public PrintSceneEnum getPrintScene() {
        return printScene;
    }

    public void setPrintScene(PrintSceneEnum printScene) {
        this.printScene = printScene;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public boolean isRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public Map<String, RepeatRuleDTO> getRepeatRuleMap() {
        return repeatRuleMap;
    }

    public void setRepeatRuleMap(Map<String, RepeatRuleDTO> repeatRuleMap) {
        this.repeatRuleMap = repeatRuleMap;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
