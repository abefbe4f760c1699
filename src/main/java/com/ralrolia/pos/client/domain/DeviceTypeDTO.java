/*
 * Plain data holder for a device type that can nest child types, forming a tree, while also naming
 * its parent by id and name.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class DeviceTypeDTO {
    private String deviceTypeId;

    private String deviceTypeCode;

    private String deviceTypeName;
    
    private String parentId;
    
    private String parentName;
    
    private Integer masterSlaveType;

    private Integer pictureType;
    
    private Integer number;
    
    /**
     * Lombok toString, equals and hashCode descend through every nested type, so their cost grows
     * with the subtree.
     */
    private List<DeviceTypeDTO> subDeviceTypeList;
}
