/*
 * Holds String display values for practice, added spice, remark and table; Lombok @Data supplies
 * accessors.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

@Data
public class IntensifyInfoDisplayDTO {
    private String practice;
    private String addSpice;
    private String remark;
    private String table;
}
