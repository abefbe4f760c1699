/*
 * Plain data holder for a device's status values; Lombok generates getters, setters, equality,
 * toString and a no-argument constructor, leaving every field null.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class DeviceStatusDTO {
    private String deviceId;

    private String outDeviceId;

    private Integer mode;
    
    private String deviceOnlineStatus;
    
    private Integer channelSupport;
}
