/*
 * Wraps a single string for the main POS online notification over the BaseRequest fields, with
 * plain accessors; equals and toString are inherited unchanged.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 主Pos在线通知请求类
 *
 */
public class PosOnlineNotifyRequest extends BaseRequest {

    /**
     * 主Pos在线通知主信息
     */
    private String mainPosOnlineNotify;

    public String getMainPosOnlineNotify() {
        return mainPosOnlineNotify;
    }

    public void setMainPosOnlineNotify(String mainPosOnlineNotify) {
        this.mainPosOnlineNotify = mainPosOnlineNotify;
    }
}
