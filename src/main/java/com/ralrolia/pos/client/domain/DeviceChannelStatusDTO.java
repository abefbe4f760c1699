/*
 * Serializable channel status record holding channel, status and cdate, all stored as strings.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeviceChannelStatusDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String channel;

    private String cdate;

    private String status;
}
