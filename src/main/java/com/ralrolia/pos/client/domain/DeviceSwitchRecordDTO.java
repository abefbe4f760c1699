/*
 * Plain data holder for one master/slave switch of a device in a shop: the status enum, task,
 * operation time and a failure code with its reason.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class DeviceSwitchRecordDTO {
    private Long shopId;
    
    private String deviceId;
    
    /**
     * Lombok equals and hashCode compare this enum along with all six other fields.
     */
    private MasterSlaveStatusEnum masterSlaveStatusEnum;
    
    private String taskId;
    
    private Date operateTime;
    
    private String failCode;

    private String failReason;
}
