/*
 * Lombok @Data holder pairing a station and stall with a flag string and a sort order.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import lombok.Data;

@Data
public class KdsStallFlowModel {

    private Long stationId;
    private Long stallId;
    private String stallName;
    private String netDishFlag;
    private Integer sort;
}
