package com.ralrolia.device.devicemng.data;

import lombok.Data;

/**
 * ACCS信息
 */
@Data
public class AccsInfo {
    /**
     * UtdID
     */
    private String utdId;
}
