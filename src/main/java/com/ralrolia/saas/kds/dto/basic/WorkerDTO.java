/*
 * Describes one staff member's shift record on a device, with start and end times already
 * formatted as text and the stalls they handle, a list that starts empty rather than null.
 */
package com.ralrolia.saas.kds.dto.basic;

import com.ralrolia.saas.kds.dto.setting.StallDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class WorkerDTO {

    /**
     * 上班记录id
     */
    private String id;
    private String userId;
    private String userName;
    private Integer sort;
    private String deviceId;
    /**
     * 上工、下工时间，格式化后的文本
     */
    private String workStartTime;
    private String workEndTime;
    /**
     * 是否是当前设备上的上班记录
     */
    private boolean curDevice;
    /**
     * 负责的档口
     */
    private List<StallDTO> stallList = new ArrayList<>();

}
