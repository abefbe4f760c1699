/*
 * Recursive count node: a key, its deviceCount, and child nodes of this same type in list.
 */
package com.ralrolia.saas.kposops.client.device.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceCountDTO {
    private String key;

    private Long deviceCount;

    private List<DeviceCountDTO> list;
}
