/*
 * Serializable status value paired with the time it applies to, both stored as strings.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

@Data
public class DeviceStatusAddition implements Serializable {

    private static final long serialVersionUID = 1L;

    private String time;

    private String status;
}
