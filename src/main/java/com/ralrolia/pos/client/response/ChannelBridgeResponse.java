package com.ralrolia.pos.client.response;

import lombok.ToString;

/**
 * @description 渠道桥响应
 *
 */
@ToString(callSuper = true)
public class ChannelBridgeResponse {

}
