/*
 * Middle level of the capacity tree: a station's id, name, fulfil capacity and dish count as
 * BigDecimal, and its UserCapacityDTO entries.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class StationCapacityDTO {

    private Long stationId;
    private String stationName;
    private BigDecimal fulfillCapacity;
    private BigDecimal fulfillDishCount;
    private List<UserCapacityDTO> userList;

}
