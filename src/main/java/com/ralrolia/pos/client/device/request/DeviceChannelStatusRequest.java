/*
 * Serializable request holding only a channel name; it does not extend BaseRequest.
 */
package com.ralrolia.pos.client.device.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeviceChannelStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String channelName;
}
