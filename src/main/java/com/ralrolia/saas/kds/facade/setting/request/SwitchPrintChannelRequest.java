/*
 * Carries the target print channel as a plain, unrestricted string.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 切换打印链路
 */
@Data
public class SwitchPrintChannelRequest extends BaseRequest {
    private String channel;
}
