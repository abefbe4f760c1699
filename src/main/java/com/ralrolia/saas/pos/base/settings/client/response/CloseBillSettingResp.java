/*
 * Holds the single boxed unFinishedCanClose flag, which stays null rather than false until the
 * setter runs.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

public class CloseBillSettingResp {
    private Boolean unFinishedCanClose;

    public Boolean getUnFinishedCanClose() {
        return unFinishedCanClose;
    }

    public void setUnFinishedCanClose(Boolean unFinishedCanClose) {
        this.unFinishedCanClose = unFinishedCanClose;
    }
}
