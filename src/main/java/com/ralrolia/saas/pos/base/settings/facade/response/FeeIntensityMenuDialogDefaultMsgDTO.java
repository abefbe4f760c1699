/*
 * Plain bean holding two lists of default menu-dialog reminder phrases, one for high detected
 * values and one for low, with hand-written accessors and toString.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import java.util.List;

/**
 * 菜单弹窗默认提醒词
 */
public class FeeIntensityMenuDialogDefaultMsgDTO {

    /**
     * 检测值大提醒词
     */
    private List<String> heightMsg;
    /**
     * 检测值小提醒词
     */
    private List<String> lowMsg;

    public List<String> getHeightMsg() {
        return heightMsg;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through the getter.
     */
    public void setHeightMsg(List<String> heightMsg) {
        this.heightMsg = heightMsg;
    }

    public List<String> getLowMsg() {
        return lowMsg;
    }

    public void setLowMsg(List<String> lowMsg) {
        this.lowMsg = lowMsg;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, and a field left unset prints as "null".
        return "FeeIntensityMenuDialogDefaultMsgDTO{" + "heightMsg=" + heightMsg + ", lowMsg=" + lowMsg + '}';
    }
}
