/*
 * Flat station summary with printer and bound device ids; Lombok @Data adds accessors, equals and
 * hashCode.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Data;

@Data
public class StationDTO {
    private Long stationId;
    private String stationName;
    private String stationType;
    private String printerId;
    private String printerName;
    private List<String> bindDeviceIds;
}
