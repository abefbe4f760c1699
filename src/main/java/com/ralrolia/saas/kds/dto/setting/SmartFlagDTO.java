package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

/**
 * <p>
 * 智能分配相关标志
 * </p>
 *
 */
@Data
public class SmartFlagDTO {
    // 智能分配总开关标志
    private String smartFulfillFlag;

    // 是否支持多档口能力
    private String multiWorkerFulfillFlag;

    // 是否支持自动发送出品单能力
    @Deprecated
    private String multiWorkerTaskFlag;

    // 是否支持待智能分配
    private String waitAllocationFlag;
}
