/*
 * Reports one process's name, CPU and memory usage as text; Lombok equality also compares
 * BaseRequest's fields.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProcessInfoDTO extends BaseRequest {
    private String processName;
    private String cpuUsage;
    private String memoryFootprint;
}
