/*
 * Carries the dish ticket reminder setting: which dishes are checked for a ticket reminder and
 * which are not, plus a flag telling a first-time setup apart from a later edit.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

import java.util.List;

public class DishRelateTicketReminderDTO extends AbstractSettingConfig {

    /**
     * 是在第一次配置， 还是配置的后续编辑处理
     */
    private boolean init;

    /**
     * 勾选票据提醒的商品
     */
    private List<String> reminderDishList;

    /**
     * 未勾选票据提醒的商品
     */
    private List<String> unReminderDishList;

    /**
     * init is a primitive boolean, so it reads false when never set.
     */
    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public List<String> getReminderDishList() {
        return reminderDishList;
    }

    public void setReminderDishList(List<String> reminderDishList) {
        this.reminderDishList = reminderDishList;
    }

    public List<String> getUnReminderDishList() {
        return unReminderDishList;
    }

    public void setUnReminderDishList(List<String> unReminderDishList) {
        this.unReminderDishList = unReminderDishList;
    }

    /**
     * No checks are made, so null or overlapping dish lists pass validation.
     */
    @Override
    public void paramValidate() {
    }
}
