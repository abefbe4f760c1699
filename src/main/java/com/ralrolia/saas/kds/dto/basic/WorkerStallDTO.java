/*
 * Ties a station id, a stall id and name, and a staff member's id and name together.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class WorkerStallDTO {

    /**
     * 绑定的屏显id
     */
    private Long stationId;
    /**
     * 绑定的档口id、名称
     */
    private Long stallId;
    private String stallName;
    /**
     * 员工id、名称
     */
    private String userId;
    private String userName;

}
