/*
 * Wraps a single channel code string; toString includes BaseRequest fields, whereas equals and
 * hashCode consider channel alone.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

/**
 * The print channel to switch to (a PrintChannelEnum code).
 */
@Data
@ToString(callSuper = true)
public class SwitchPrintChannelRequest extends BaseRequest {

    private String channel;
}
