/*
 * Carries a Boolean flag and an Integer first timeout for take-meal number calling. Both start as
 * null, and this class defines no validation, unit or default, so callers must handle null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class TakeMealCallNumberTimeOutSettingDto {

    private Boolean takeMealCallNumberTimeOutMark;

    private Integer takeMealCallNumberFirstTimeOut;

    public Boolean getTakeMealCallNumberTimeOutMark() {
        return takeMealCallNumberTimeOutMark;
    }

    public void setTakeMealCallNumberTimeOutMark(Boolean takeMealCallNumberTimeOutMark) {
        this.takeMealCallNumberTimeOutMark = takeMealCallNumberTimeOutMark;
    }

    public Integer getTakeMealCallNumberFirstTimeOut() {
        return takeMealCallNumberFirstTimeOut;
    }

    public void setTakeMealCallNumberFirstTimeOut(Integer takeMealCallNumberFirstTimeOut) {
        this.takeMealCallNumberFirstTimeOut = takeMealCallNumberFirstTimeOut;
    }
}
