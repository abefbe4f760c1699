/*
 * Holds POS identifiers as one comma-separated string, per its field comment, which callers must
 * split themselves.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PosOnlineNotifyResp {

    /**
     * 接收订单推送的主pos 在线通知接收的副pos
     * 逗号分隔
     */
    private String mainPosOnlineNotify;

}
